package com.galvevik.app.ui.trailer;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import df.AppSession;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playback.PlaybackRecord;

import server.Server;

import settings.SettingsResponse;

/**
 * J30: with trailer sources other than "Youtube", a title's trailer button opens the trailer
 * screen with the title; "All" plays the trailer link's source in the app player.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest {

    private Server server;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
    }

    @After
    public void stop() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void allSourcesPlayTheTrailerLinkInTheAppPlayer() throws Exception {
        SerieDetailsActivity serie = openSeries();
        serie.binding.trailerButton.performClick();
        Intent intent = shadowOf(serie).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), intent.getComponent().getClassName());
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        assertEquals("Harbor Lights", preview.binding.titleText.getText().toString());

        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent player = shadowOf(preview).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRecord record = player.getParcelableExtra("easyplex_media_key");
        assertEquals("https://cdn.streamnest.example/trailers/serie-101.mp4", record.getVideoUrl());
    }

    /** From the splash, the series "Harbor Lights" (last of the home's pinned row), trailers from "All". */
    private static SerieDetailsActivity openSeries() throws Exception {
        BaseActivity base = MainScreen.start();
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.trailerSource = "All";
        session.save(settings);
        HomeFragment2 home = (HomeFragment2) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> home.binding.pinnedList.getChildCount() == 3);
        home.binding.pinnedList.getChildAt(2).performClick();
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                shadowOf(base).getNextStartedActivity()).setup().get();
        await(() -> serie.binding.trailerButton.hasOnClickListeners());
        return serie;
    }
}
