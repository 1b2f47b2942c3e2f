package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.support.DialogFactory;
import app.support.UiUtils;
import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.EpisodesAdapter;

import b9.CastHelper;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import episodes.Episode;
import episodes.StreamLink;

import java.util.List;

import media.AnimeSummary;
import media.MediaItem2;

import mi.ResultObserver;

import ni.Disposable;

import seasons.SeasonData;

/**
 * One instance serves one request. It holds the activity, request and media item for as long as
 * the subscription holds the observer.
 */
public final class DetailsSubscriber implements ResultObserver {

    /** The screen, read as activity and this$0. */
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsActivity this$0;
    public final AnimeSummary request;
    public final MediaItem2 detail;

    static {
        DtcLoader.registerNativesForClass(6, DetailsSubscriber.class);
        Hidden0.special_clinit_6_50(DetailsSubscriber.class);
    }

    /**
     * The activity comes last here but first in the other handlers. The types differ, so a swapped
     * call fails to compile rather than misbehave.
     */
    public DetailsSubscriber(AnimeSummary request, MediaItem2 detail,
                             AnimeDetailsActivity activity2) {
        this.activity = activity2;
        this.this$0 = activity2;

        this.request = request;
        this.detail = detail;
    }

    /** The request is kept with the view model's, and ends with them. */
    @Override
    public final void a(Disposable handle) {
        activity.animeViewModel.disposables.add(handle);
    }

    /**
     * The episode of the history entry arrived (the season's first episode): with the multi-server
     * setting on, the user picks one of its servers (ActionClickListener kind 0); otherwise its
     * first link plays: an embed page in the embed screen, a supported host once resolved
     * (AnimeFallbackCallback), any other link in the app's player. An episode without links shows
     * the no-stream dialog.
     */
    @Override
    public final void b(Object result) {
        SeasonData season = (SeasonData) result;
        List<Episode> episodes = season.getEpisodes();
        List<StreamLink> links = episodes == null || episodes.isEmpty() ? null : episodes.get(0).getVideos();
        if (links == null || links.isEmpty()) {
            DialogFactory.showNoStreamDialog(activity);
            return;
        }
        if (activity.userSession.getSettings().getMultiServers() == 1) {
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(activity.getString(R.string.select_qualities))
                    .setItems(EpisodesAdapter.serverNames(links), new ActionClickListener(this, season, request, detail, 0))
                    .show();
            return;
        }
        StreamLink link = links.get(0);
        if (link.getEmbed() != null && link.getEmbed() == 1) {
            activity.startActivity(new Intent(activity, EmbedActivity.class).putExtra("link", link.getLink()));
        } else if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(activity);
            castHelper.listener = new AnimeFallbackCallback(this, season);
            castHelper.resolve(link.getLink());
        } else {
            AnimeDetailsActivity.n(activity, request, season, detail);
        }
    }

    @Override
    public final void onComplete() {
    }

    /** The episode could not be loaded: the server's message shows. */
    @Override
    public final void onError(Throwable error) {
        UiUtils.showMessage(activity, error.getMessage());
    }
}
