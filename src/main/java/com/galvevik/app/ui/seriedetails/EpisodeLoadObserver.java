package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.Toast;

import com.galvevik.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import episodes.Episode;
import episodes.StreamLink;

import java.util.List;

import mi.ResultObserver;

import model.EpisodeData;

import ni.Disposable;

import seasons.SeasonData;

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
        List<Episode> episodes = ((SeasonData) result).getEpisodes();
        if (episodes == null || episodes.isEmpty()) {
            onError(new IllegalStateException(activity.getString(R.string.serie_episode_missing)));
            return;
        }
        EpisodeDetailsActivity.n(activity, toEpisodeData(episodes.get(0), "serie"));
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
     * The episode as a row of an episode list: its own fields, its name, and the address, server
     * and flags of its first link; type is "serie" or "anime".
     */
    static EpisodeData toEpisodeData(Episode episode, String type) {
        Gson gson = new Gson();
        JsonObject row = gson.toJsonTree(episode).getAsJsonObject();
        row.addProperty("episode_name", episode.getName());
        row.addProperty("type", type);
        List<StreamLink> links = episode.getStreamLinks();
        if (links != null && !links.isEmpty()) {
            StreamLink first = links.get(0);
            row.addProperty("link", first.getLink());
            row.addProperty("server", first.getServer());
            row.addProperty("embed", String.valueOf(first.getEmbed()));
            row.addProperty("resolvable", first.getResolvable());
            row.addProperty("supported_hosts", first.getSupportedHosts());
        }
        return gson.fromJson(row, EpisodeData.class);
    }
}
