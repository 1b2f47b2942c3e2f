package com.applovin.exoplayer2.a;

import app.handlers.SerieFragment;

import com.android.volley.Response;

import comments.CommentBottomSheet;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * The app's merged callback filed under this package: kind picks the action, target and payload
 * are what it acts on. Kind 7 follows a comment deleted from an episode's comments sheet: the
 * episode's comments (payload, its id) are loaded again into the sheet. As the listener of a
 * search request (YtSearchRequest) no kind acts on the answer.
 */
public final class v_2 implements CommentBottomSheet.Callback, Response.Listener<String> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public v_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 7: {
                SerieFragment adapter = (SerieFragment) target;
                int episodeId = (Integer) payload;
                adapter.repository.apiService.getEpisodeComments(episodeId, adapter.settingsManager.getSettings().apiKey)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> adapter.commentBottomSheet.setComments(response.getComments(),
                                adapter.context, adapter.authState), error -> {
                        }, () -> {
                        });
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onResponse(String response) {
    }
}
