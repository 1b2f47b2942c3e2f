package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.handlers.MediaChoiceListener;
import app.support.UiUtils;

import b9.CastHelper;

import com.galvevik.app.R;

import episodes.Episode;
import episodes.StreamLink;

import java.util.List;

import mi.ResultObserver;

import ni.Disposable;

import media.AnimeSummary;
import media.MediaItem2;

import seasons.SeasonData;

public final class SerieLoadObserver implements ResultObserver {
    public final SerieDetailsActivity activity;
    public final AnimeSummary anime;
    /**
     * All three are fixed at construction, so every callback on this observer sees the same anime
     * and item.
     */
    public final MediaItem2 mediaItem;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(135, SerieLoadObserver.class);
        Hidden0.special_clinit_135_60(SerieLoadObserver.class);
    }

    /**
     * The arguments come in a different order from the fields: anime and mediaItem first, the
     * activity last.
     */
    public SerieLoadObserver(AnimeSummary anime, MediaItem2 mediaItem, SerieDetailsActivity activity) {
        this.activity = activity;
        this.anime = anime;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void a(Disposable d) {
    }

    /**
     * The episode to resume arrived (its season's first episode): with no link it cannot play;
     * with several links and the servers setting on, the user picks one (MediaChoiceListener);
     * a single hosted link is resolved (SerieAdsFallbackCallback); any other link plays as
     * MediaChoiceListener plays a chosen one.
     */
    @Override
    public final void b(Object result) {
        SeasonData season = (SeasonData) result;
        List<Episode> episodes = season.getEpisodes();
        List<StreamLink> links = episodes == null || episodes.isEmpty() ? null : episodes.get(0).getStreamLinks();
        if (links == null || links.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        MediaChoiceListener choice = new MediaChoiceListener(this, season, anime, mediaItem, 0);
        if (links.size() > 1 && activity.settingsManager.getSettings().getMultiServers() == 1) {
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(activity.getString(R.string.serie_select_server))
                    .setItems(servers, choice)
                    .show();
        } else if (links.size() == 1 && links.get(0).getResolvable() != null && links.get(0).getResolvable() == 1) {
            CastHelper castHelper = new CastHelper(activity);
            castHelper.callback = new SerieAdsFallbackCallback(this, season);
            castHelper.resolve(links.get(0).getLink());
        } else {
            choice.onClick(null, 0);
        }
    }

    /** Plays alt, a link of the season's first episode, on the connected Cast device. */
    public final void c(SeasonData seasonData, String alt) {
        UiUtils.castSeasonEpisode(activity, alt, mediaItem, activity.settingsManager,
                seasonData.getEpisodes().get(0), true);
    }

    /** Same as c. */
    public final void startCast(SeasonData seasonData, String alt) {
        c(seasonData, alt);
    }

    /** Same as c. */
    public final void castStream(SeasonData seasonData, String alt) {
        c(seasonData, alt);
    }

    @Override
    public final void onComplete() {
    }

    /** The episode could not be loaded: the user is told why. */
    @Override
    public final void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
