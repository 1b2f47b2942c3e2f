package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.Toast;

import com.galvevik.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mi.ResultObserver;

import model.EpisodeData;

import ni.Disposable;

public final class EpisodeLoadObserver implements ResultObserver {
    /**
     * Final and set only in the constructor, so callbacks that run after the activity is destroyed
     * still reach that same instance.
     */
    public final EpisodeDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(131, EpisodeLoadObserver.class);
        Hidden0.special_clinit_131_50(EpisodeLoadObserver.class);
    }

    public EpisodeLoadObserver(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Disposable d) {
        activity.subject.add(d);
    }

    /** The serie episode arrived (the first of the list): the screen shows it. */
    @Override
    public final void b(Object result) {
        EpisodeData episode = toEpisodeData((JsonObject) result);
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

    /**
     * The first episode of a showEpisodeNotif answer, a row of an episode list (its show, season
     * and first link with it), or null when it lists none.
     */
    static EpisodeData toEpisodeData(JsonObject answer) {
        JsonArray episodes = answer.getAsJsonArray("episodes");
        if (episodes == null || episodes.size() == 0) {
            return null;
        }
        return new Gson().fromJson(episodes.get(0), EpisodeData.class);
    }
}
