/*
 * Handles the server's answer to a sent rating. The handle joins the view model's disposables, a
 * ReviewResponse brings a confirmation toast and the title's new average, and an error shows its
 * message as a toast.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;
import ni.Disposable;

import app.reviews.ReviewResponse;
import app.support.UiUtils;

import com.galvevik.app.R;

public final class ReviewObserver implements ResultObserver {
    public final MovieDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(61, ReviewObserver.class);
        Hidden0.special_clinit_61_50(ReviewObserver.class);
    }

    public ReviewObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final Disposable disposable) {
        activity.movieViewModel.disposables.add(disposable);
    }

    @Override
    public final void b(final Object list) {
        // The saved rating: the user is told, and the title's new average shows.
        ReviewResponse review = (ReviewResponse) list;
        UiUtils.showToast(activity, activity.getString(R.string.review_sent));
        // Without an average the toast still shows and the old rating stays on screen.
        if (review.getVoteAverage() != null) {
            // The bar shows half the average while the text shows all of it, for example 7.4 fills
            // 3.7 on the bar and reads 7.4.
            activity.binding.ratingBar.setRating(review.getVoteAverage() / 2.0F);
            activity.binding.textRating.setText(String.valueOf(review.getVoteAverage()));
        }
    }

    @Override
    public final void onError(final Throwable th) {
        UiUtils.showToast(activity, th.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
