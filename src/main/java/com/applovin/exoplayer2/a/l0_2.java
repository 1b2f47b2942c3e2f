/*
 * Bundles a kind with two captured objects so one instance can act as any of several callbacks:
 * analytics events, a rewarded-ad callback, a comment-sheet completion, background tasks and a
 * track-list factory. Each callback casts first and second to the types its use needs, and invoke
 * and run switch on kind to pick a branch. The fields are final, so an instance repeats the same
 * action every time it is called.
 */
package com.applovin.exoplayer2.a;

import collection.CollectionAdapter;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import comments.CommentBottomSheet;

import functions.VoidAction;

import io.sentry.l1_2;
import io.sentry.m1_2;

import java.util.List;

import logging.LogHelper;

import model.MediaSummary;
import media.MediaItem2;


import repository.AppComponent;

import model.EpisodeData;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event,
        CommentBottomSheet.Callback, VoidAction, OnUserEarnedRewardListener, m1_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public l0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete() {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.first;
        String movieId = (String) this.second;
        // Integer.parseInt throws NumberFormatException on a non-numeric id before anything loads.
        // The observer is tied to the activity's lifecycle, and each call registers one more
        // observer.
        activity.viewModel.loadMovie(Integer.parseInt(movieId));
        activity.viewModel.movieDetail.observe(activity,
                new com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(activity, 14));
    }

    @Override
    public final void b(l1_2 scope) {
        io.sentry.f0_2 transaction = (io.sentry.f0_2) this.second;
        // Holding the scope's lock makes the check and the call to a() one step; the comparison is
        // by identity, so the scope is left alone when its field refers to any other object.
        synchronized (scope.n) {
            if (scope.b == transaction) {
                scope.a();
            }
        }
    }

    public final List d(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // The selector's video track factory (TrackInfo.Factory, VideoTrackInfo) is private in
        // ExoPlayer 2.19.1 and has no public form, so it is reached by name.
        try {
            java.lang.reflect.Method create = Class
                    .forName(DefaultTrackSelector.class.getName() + "$VideoTrackInfo")
                    .getMethod("createForTrackGroup", int.class, TrackGroup.class,
                            DefaultTrackSelector.Parameters.class, int[].class, int.class);
            create.setAccessible(true);
            // first must be the selector's Parameters and second an int array with an entry for
            // every renderer index passed in; a shorter array throws
            // ArrayIndexOutOfBoundsException. The null receiver means the method is static.
            return (List) create.invoke(null, rendererIndex, trackGroup, this.first, formatSupport,
                    ((int[]) this.second)[rendererIndex]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // From kind 2 on, first is the event time and second what changed.
        switch (this.kind) {
            case 0:
                a_2.o((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
                return;
            case 1:
                a_2.d0((b_2.a_2) this.first, (com.applovin.exoplayer2.g.a_2) this.second, (b_2) obj);
                return;
            case 2:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) this.first;
                    MediaLoadData data = (MediaLoadData) this.second;
                    ((AnalyticsListener) obj).onDownstreamFormatChanged(time, data);
                    return;
                }
            case 3:
                ((AnalyticsListener) obj).onMediaMetadataChanged(
                        (AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second);
                return;
            default:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged(
                        (AnalyticsListener.EventTime) this.first,
                        (TrackSelectionParameters) this.second);
                return;
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.first;
        EpisodeData episode = (EpisodeData) this.second;
        // The episode was captured when the callback was built, so that episode starts even if the
        // screen has shown another since.
        activity.startEpisode(episode);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                {
                    CollectionAdapter.ViewHolder holder = (CollectionAdapter.ViewHolder) this.first;
                    MediaSummary anime = (MediaSummary) this.second;
                    // The repository is reached through the holder's enclosing adapter, and the
                    // delete runs on whichever thread executes this task.
                    AppComponent preferences = holder.outer.repository;
                    Object[] args = {anime.getTitle()};
                    LogHelper.tree.log("Removing %s to database", args);
                    preferences.favoritesDao.delete(anime);
                    return;
                }
            default:
                {
                    // Every kind other than 7 inserts the media through the view model's
                    // repository.
                    MovieDetailViewModel model = (MovieDetailViewModel) this.first;
                    MediaItem2 media = (MediaItem2) this.second;
                    model.mediaRepository.dao.insert(media);
                    return;
                }
        }
    }
}
