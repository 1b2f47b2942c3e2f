package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import mi.ResultObserver;

import ni.Disposable;

public final class SerieEpisodeObserver implements ResultObserver {
    /**
     * Holds the activity strongly, so the activity stays reachable for as long as this observer
     * is.
     */
    public final SerieDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(137, SerieEpisodeObserver.class);
        Hidden0.special_clinit_137_50(SerieEpisodeObserver.class);
    }

    public SerieEpisodeObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Disposable d) {
    }

    /**
     * The series was added to the user's list: the heart shows it and the user is told.
     */
    @Override
    public final void b(Object result) {
        activity.isFavorite = true;
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
        Toast.makeText(activity, activity.getString(R.string.added_mylist), Toast.LENGTH_SHORT).show();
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
