package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.Toast;

import com.galvevik.app.R;
import com.google.gson.JsonObject;

import mi.ResultObserver;

import model.EpisodeData;

import ni.Disposable;

public final class EpisodeResultObserver implements ResultObserver {
    /**
     * This strong reference is fixed at construction, so a late onError or onComplete still lands
     * on this activity, even after onDestroy.
     */
    public final EpisodeDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(132, EpisodeResultObserver.class);
        Hidden0.special_clinit_132_50(EpisodeResultObserver.class);
    }

    public EpisodeResultObserver(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Disposable d) {
        activity.subject.add(d);
    }

    /** The anime episode arrived (the first of the list): the screen shows it. */
    @Override
    public final void b(Object result) {
        EpisodeData episode = EpisodeLoadObserver.toEpisodeData((JsonObject) result);
        if (episode == null) {
            onError(new IllegalStateException(activity.getString(R.string.serie_episode_missing)));
            return;
        }
        EpisodeDetailsActivity.n(activity, episode);
    }

    @Override
    public final void onComplete() {
    }

    /** The episode could not be loaded: the user is told why and the screen closes. */
    @Override
    public final void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
