/*
 * Receives the titles related to a title, as MovieDetailsActivity.r requests them, and puts them
 * in the related row. The handle joins the view model's disposables, an answer for a title other
 * than the one the screen now shows is dropped, the row's adapter is created on the first answer
 * and reused after, and errors go to MovieDetailViewModel.b.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;
import ni.Disposable;

import android.view.View;

import app.handlers.RelatedItemsAdapter;

import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import java.util.List;

import seasons.SeasonData;

import media.MediaItem2;

public final class TrailerObserver implements ResultObserver {
    public final MovieDetailsActivity activity;
    /**
     * The title the request was made for, compared with movieRepository when the answer arrives.
     */
    public final MediaItem2 mediaItem;

    static {
        DtcLoader.registerNativesForClass(62, TrailerObserver.class);
        Hidden0.special_clinit_62_50(TrailerObserver.class);
    }

    public TrailerObserver(MovieDetailsActivity activity, MediaItem2 mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void a(final Disposable disposable) {
        activity.movieViewModel.disposables.add(disposable);
    }

    @Override
    public final void b(final Object summary) {
        // The titles related to mediaItem (media/relateds), shown in the related row while the
        // screen still shows that title; the row's label hides when there are none.
        if (!mediaItem.getId().equals(activity.movieRepository.getId())) {
            // A late answer for a title no longer shown would fill the row with the wrong titles,
            // so it is ignored.
            return;
        }
        List<MediaItem2> related = ((SeasonData) summary).getRelatedItems();
        // The adapter is made once and attached to recyclerRelated, and later answers only replace
        // its items.
        if (activity.episodeAdapter == null) {
            activity.episodeAdapter = new RelatedItemsAdapter();
            activity.binding.recyclerRelated.setAdapter(activity.episodeAdapter);
        }
        // A null list is stored as it is, and the label then hides.
        activity.episodeAdapter.items = related;
        activity.episodeAdapter.notifyDataSetChanged();
        activity.binding.relatedLabel.setVisibility(
                related == null || related.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onError(final Throwable th) {
        MovieDetailViewModel.b(activity.movieViewModel, th);
    }

    @Override
    public final void onComplete() {
    }
}
