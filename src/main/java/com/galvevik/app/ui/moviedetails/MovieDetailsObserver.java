/*
 * Handles the server's answer about whether the shown title is a favorite. The subscription handle
 * joins the view model's disposables, a StatusResponse sets isFavorite and the heart icon
 * together, and an error is passed on to MovieDetailViewModel.b.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;
import ni.Disposable;

import app.models.playback.StatusResponse;

import com.galvevik.app.R;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

public final class MovieDetailsObserver implements ResultObserver {
    public final MovieDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(60, MovieDetailsObserver.class);
        Hidden0.special_clinit_60_50(MovieDetailsObserver.class);
    }

    public MovieDetailsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The handle is kept with the view model's other subscriptions, so the request is held
     * wherever they are held.
     */
    @Override
    public final void a(final Disposable disposable) {
        // The request ends with the screen's view model.
        activity.movieViewModel.disposables.add(disposable);
    }

    @Override
    public final void b(final Object summary) {
        // The title's favorite state on the server: status 1 shows the full heart.
        activity.isFavorite = ((StatusResponse) summary).getStatus() == 1;
        // Any status other than 1, for example 0, leaves isFavorite false and shows the outline
        // heart. The flag is set first so it and the icon agree.
        activity.binding.favoriteIcon.setImageResource(activity.isFavorite
                ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
    }

    @Override
    public final void onError(final Throwable th) {
        // The error goes to the view model's static b together with the view model, and the icon
        // stays as it was.
        MovieDetailViewModel.b(activity.movieViewModel, th);
    }

    @Override
    public final void onComplete() {
    }
}
