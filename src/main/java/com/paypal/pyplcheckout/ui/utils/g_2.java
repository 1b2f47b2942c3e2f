/*
 * Handles a LiveData value in one of three ways, chosen by the kind given to the constructor,
 * casting owner and source to that branch's roles. Kind 0 forwards to a static helper of
 * SingleLiveEvent, and other unlisted kinds forward to one of BaseSheetViewModel with a Boolean
 * value. Kind 1 shows or hides an anime details screen's resume section and loads saved progress
 * from one of two sources, chosen by a settings value.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import scheduling.IoScheduler;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import li.AndroidSchedulers;

import media.AnimeSummary;
import media.MediaItem2;

import app.ui.callbacks2.RewardAdClickListener2;
import app.ui.callbacks2.TaggedObserver;

public final class g_2 implements Observer {
    public final int kind;
    public final Object owner;
    public final Object source;

    public g_2(int kind, Object owner, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        int kind0 = this.kind;
        Object sourceRef = this.source;
        Object ownerRef = this.owner;
        // The kind chosen at construction decides which handler runs.
        switch (kind0) {
            case 0:
                SingleLiveEvent.a(
                        (SingleLiveEvent) ownerRef,
                        (LifecycleOwner) sourceRef,
                        value);
                return;
            case 1:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) ownerRef;
                    MediaItem2 media = (MediaItem2) sourceRef;
                    // For kind 1, the observed value must be an AnimeSummary or null; any other
                    // type throws ClassCastException.
                    AnimeSummary anime = (AnimeSummary) value;

                    // A null value hides the resume section and leaves the button's old listener
                    // in place.
                    if (anime != null) {
                        activity.viewBinding.resumeLayout.setVisibility(View.VISIBLE);
                        activity.viewBinding.resumeTitle.setText(anime.getTitle());

                        // When history source is 1, progress comes from a LiveData observed with
                        // the activity's lifecycle; otherwise it is fetched with the API key on
                        // the IO scheduler and delivered on the main thread.
                        if (activity.userSession.getSettings().getHistorySource() == 1) {
                            // The ID is parsed as an integer, so a non-numeric ID throws
                            // NumberFormatException here.
                            activity.episodeState
                                    .getProgress(Integer.parseInt(anime.mediaId))
                                    .observe(activity, new TaggedObserver(0, activity, anime));
                        } else {
                            activity.episodeState
                                    .fetchProgress(
                                            String.valueOf(anime.mediaId),
                                            activity.userSession.getSettings().apiKey)
                                    .subscribeOn(IoScheduler.IO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new com.galvevik.app.ui.animes.RequestSubscriber(activity, anime));
                        }

                        // Each non-null value replaces the button's previous click listener with
                        // one bound to the current media and anime.
                        activity.viewBinding.resumeButton.setOnClickListener(
                                new RewardAdClickListener2(0, activity, media, anime));
                    } else {
                        activity.viewBinding.resumeLayout.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                // For these kinds the observed value must be a Boolean, or the cast throws.
                BaseSheetViewModel.b(
                        (MediatorLiveData) ownerRef,
                        (BaseSheetViewModel) sourceRef,
                        (Boolean) value);
        }
    }
}
