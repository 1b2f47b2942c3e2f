package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import mi.ResultObserver;

import ni.Disposable;

public final class SerieRetryObserver implements ResultObserver {
    /**
     * Never reassigned. A null activity passed to the constructor stays null for the whole life of
     * the observer.
     */
    public final SerieDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(138, SerieRetryObserver.class);
        // Runs on first use. A throw here leaves the class unusable.
        Hidden0.special_clinit_138_50(SerieRetryObserver.class);
    }

    public SerieRetryObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Disposable d) {
    }

    /**
     * The series was removed from the user's list: the heart shows it and the user is told.
     */
    @Override
    public final void b(Object result) {
        activity.isFavorite = false;
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
        Toast.makeText(activity, activity.getString(R.string.removed_mylist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    /** The list was not changed: the user is told why. */
    @Override
    public final void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
