package com.galvevik.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.data.ItemListHolder;
import app.player.adapters.PlayerRowHolder;
import app.player.callbacks.MaxInterstitialListener;
import app.support.AppConfig;
import app.support.UiUtils;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;

import df.AppSession;
import df.PremiumManager;

import episodes.Episode;

import java.util.function.BooleanSupplier;

import media.MediaItem2;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

import settings.SettingsResponse;

/**
 * J38: the in-app player plays what a details screen hands it (a record of the server's stream
 * links), lists an episode's season and subtitles and plays the picks, resumes a movie for the
 * user who stopped it; J37: a user shown ads watches an interstitial before a title picked in the
 * player plays.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    private Server server;
    /** The screen that opens the player, as a details screen does. */
    private Activity app;
    private ApiService api;
    private AppSession session;
    private SettingsResponse settings;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        app = Robolectric.buildActivity(Activity.class).setup().get();
        api = AppInjector.component.get(ApiService.class);
        session = AppInjector.component.get(AppSession.class);
        settings = api.getSettings(AppConfig.apiKey).source.blockingFirst();
        session.save(settings);
    }

    @After
    public void stop() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void playsAMoviesStreamUnderItsTitle() {
        MediaItem2 movie = api.getMediaDetailByTmdb("910001", AppConfig.apiKey).source.blockingFirst();
        UiUtils.startStream(app, movie, session, null);
        EasyPlexMainPlayer player = openPlayer();

        assertEquals("The Lighthouse Keeper's Map", player.getPlayerController().getMediaTitle());
        assertEquals("The Lighthouse Keeper's Map", player.binding.controllerHolder.mediaTitle.getText().toString());
        assertEquals(movie.getVideos().get(0).getLink(),
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void listsAnEpisodesSeasonAndSubtitlesAndPlaysThePicks() {
        MediaItem2 serie = api.getSeriesDetail("920101", AppConfig.apiKey).source.blockingFirst();
        Episode first = serie.getSeasons().get(0).getEpisodes().get(0);
        UiUtils.playStream(app, first.getVideos().get(0).getLink(), serie, session, first, true);
        EasyPlexMainPlayer player = openPlayer();
        assertEquals("The Low Tide", player.getPlayerController().getMediaTitle());

        player.binding.sourcesButton.performClick();
        idleUntil(() -> count(player.binding.episodesRecycler) == 2 && count(player.binding.serverRecycler) == 1);
        assertEquals(View.VISIBLE, player.binding.sourcesLayout.getVisibility());

        // The season's subtitle plays with the stream.
        click(player.binding.serverRecycler, 0);
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0)
                .uri.toString().endsWith("/storage/subtitles/serie-101-s1e1-en.vtt"));

        player.binding.sourcesButton.performClick();
        click(player.binding.episodesRecycler, 1);
        Episode second = serie.getSeasons().get(0).getEpisodes().get(1);
        assertEquals("Fog Bell", player.getPlayerController().getMediaTitle());
        assertEquals(second.getVideos().get(0).getLink(),
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, player.binding.sourcesLayout.getVisibility());
    }

    @Test
    public void resumesAMovieOnlyForTheUserWhoStoppedIt() {
        MediaItem2 movie = api.getMediaDetailByTmdb("910001", AppConfig.apiKey).source.blockingFirst();
        // A guest starts from the beginning.
        UiUtils.startStream(app, movie, session, null);
        EasyPlexMainPlayer guest = openPlayer();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, guest.exoPlayer.getCurrentPosition());

        PremiumManager tokens = AppInjector.component.get(PremiumManager.class);
        tokens.save(api.login("demo@streamnest.example", "demo1234").source.blockingFirst());
        api.sendMovieResume(AppConfig.apiKey, UiUtils.getUserId(app), "910001", 0, 95000, 6240000,
                UiUtils.getDeviceId(app)).source.blockingFirst();
        UiUtils.startStream(app, movie, session, null);
        EasyPlexMainPlayer user = openPlayer();
        idleUntil(() -> user.exoPlayer.getCurrentPosition() == 95000);
    }

    @Test
    public void showsAnInterstitialBeforeAPickedTitleToAUserShownAds() {
        settings.adNetwork = app.getString(R.string.applovin);
        session.save(settings);
        MediaItem2 movie = api.getMediaDetailByTmdb("910001", AppConfig.apiKey).source.blockingFirst();
        MediaItem2 picked = api.getMediaDetailByTmdb("910003", AppConfig.apiKey).source.blockingFirst();
        UiUtils.startStream(app, movie, session, null);
        EasyPlexMainPlayer player = openPlayer();
        shadowOf(Looper.getMainLooper()).idle();

        EasyPlexMainPlayer.onMediaSelected(player, picked);
        assertTrue(player.maxInterstitialAd.listener instanceof MaxInterstitialListener);
        idleUntil(() -> "Late Train to Ostend".equals(player.getPlayerController().getMediaTitle()));

        // A premium user gets no interstitial.
        ItemListHolder premium = new ItemListHolder();
        premium.id = 1;
        premium.premium = 1;
        AppInjector.component.get(PremiumManager.class).update(premium);
        UiUtils.startStream(app, movie, session, null);
        EasyPlexMainPlayer premiumPlayer = openPlayer();
        assertNull(premiumPlayer.maxInterstitialAd);
        EasyPlexMainPlayer.onMediaSelected(premiumPlayer, picked);
        idleUntil(() -> "Late Train to Ostend".equals(premiumPlayer.getPlayerController().getMediaTitle()));
    }

    private EasyPlexMainPlayer openPlayer() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Binds the row at position of list and taps it. */
    private static void click(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        PlayerRowHolder row = (PlayerRowHolder) adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
    }

    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
