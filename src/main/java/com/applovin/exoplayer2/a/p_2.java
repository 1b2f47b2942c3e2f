package com.applovin.exoplayer2.a;

import app.ui.callbacks2.EpisodeListObserver;
import app.ui.callbacks2.EpisodesAdapter;

import comments.CommentBottomSheet;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * One class for several small callbacks: c picks the callback, d and e hold what it acts on.
 * Kind 6: a comment of an anime episode's sheet was deleted (d is the episode's row, e the
 * episode id); the episode's comments load again into the sheet (EpisodeListObserver).
 */
public final class p_2 implements CommentBottomSheet.Callback {
    public final int c;
    public final Object d;
    public final Object e;

    public p_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public final void onComplete() {
        switch (this.c) {
            case 6: {
                EpisodesAdapter.AdDialogHolder holder = (EpisodesAdapter.AdDialogHolder) this.d;
                Integer episodeId = (Integer) this.e;
                EpisodesAdapter adapter = holder.adapter;
                adapter.mediaRepository.requestInterface
                        .getAnimeEpisodeComments(episodeId, adapter.settingsManager.getSettings().apiKey)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeListObserver(holder));
                return;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.c);
        }
    }
}
