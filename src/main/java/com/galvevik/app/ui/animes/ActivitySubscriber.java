package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;

import com.galvevik.app.R;

import mi.ResultObserver;

import ni.Disposable;

import seasons.SeasonData;

/**
 * Holds only the activity, with no request or media item. Its methods are its own, apart from
 * the other subscribers'.
 */
public final class ActivitySubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(9, ActivitySubscriber.class);
        Hidden0.special_clinit_9_50(ActivitySubscriber.class);
    }

    public ActivitySubscriber(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    /** The request is kept with the view model's, and ends with them. */
    @Override
    public final void a(Disposable handle) {
        activity.animeViewModel.disposables.add(handle);
    }

    /** The anime's comments arrived: the comments button shows how many there are. */
    @Override
    public final void b(Object result) {
        SeasonData comments = (SeasonData) result;
        int count = comments.getComments() != null ? comments.getComments().size() : 0;
        activity.viewBinding.commentsButton.setText(activity.getString(R.string.anime_comments_count, count));
        activity.viewBinding.commentsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onComplete() {
    }

    /** Without its comments the section stays as it is. */
    @Override
    public final void onError(Throwable error) {
    }
}
