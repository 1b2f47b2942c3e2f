package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import app.episodes.EpisodeAdapter;

import functions.VoidAction;

/**
 * Merged action dispatcher: kind selects the action run on target when the task runs (the anime
 * episode rows run kind 4). MovieDetailsActivity only declares a field of this type.
 */
public final class i_2 implements VoidAction {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // The anime episode the row just started is kept in the watch history.
                EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) target).outer;
                adapter.contentRepository.historyDao.insert(adapter.mediaItem);
                return;
            }
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
    }
}
