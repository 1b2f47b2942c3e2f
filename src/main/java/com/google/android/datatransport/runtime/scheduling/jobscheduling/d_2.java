package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.episodes.EpisodeAdapter;

import com.galvevik.app.ui.users.ProfilesAdapter;
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;

import functions.Consumer;
import functions.VoidAction;

/**
 * Callbacks of several screens merged into one class (a lambda class R8 put in this package); c
 * selects what each callback does with d: the profiles screen as its adapter's item listener, the
 * background action of an episode row (kind 8) and the error handler of a series' requests
 * (kind 15).
 */
public final class d_2 implements ProfilesAdapter.ItemListener, ProfilesAdapter.ItemClickListener,
        VoidAction, Consumer {

    public final int c;
    /** The profiles screen, the episode row, or the series' view model. */
    public final Object d;

    /** The target comes first and the kind second. */
    public d_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /** Kind 8: the episode the row just started is kept in the watch history. */
    @Override
    public void run() {
        EpisodeAdapter adapter = (EpisodeAdapter)
                ((EpisodeAdapter.EpisodeViewHolder) d).getBindingAdapter();
        adapter.contentRepository.historyDao.insert(adapter.mediaItem);
    }

    /** Kind 15: a failed request of the series' view model goes to its error handler. */
    @Override
    public void accept(Object error) {
        SerieDetailViewModel.b((SerieDetailViewModel) d, (Throwable) error);
    }
}
