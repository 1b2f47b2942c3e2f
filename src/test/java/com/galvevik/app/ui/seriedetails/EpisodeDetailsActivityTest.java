package com.galvevik.app.ui.seriedetails;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.notifications.NotificationManagerTest;

import java.time.Duration;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

import server.Server;

/**
 * J27: the push for a new episode opens the episode's screen, which loads it by its id; its play
 * button counts five seconds down, then the user picks the player (the shipped settings ask).
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void aPushedEpisodeOpensAndPlaysInTheAppsPlayer() throws Exception {
        // A user who has opened the app once, so its settings are stored.
        MainScreen.start();
        Intent opened = shadowOf(NotificationManagerTest.deliver("title", "New episode",
                "body", "Harbor Lights: The Low Tide is out", "episode_id", "5001",
                "type", "serie").contentIntent).getSavedIntent();
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                opened).setup().get();
        await(() -> activity.episode != null);
        assertEquals("Harbor Lights : S01E1 : The Low Tide",
                activity.binding.nameText.getText().toString());

        activity.binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog players = ShadowDialog.getLatestDialog();
        players.findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpisodeDetailsActivity.PLAYER, player.getComponent().getClassName());
        PlaybackRecord record = player.getParcelableExtra("easyplex_media_key");
        assertEquals("https://cdn.streamnest.example/series/101/1/1/master.m3u8", record.getVideoUrl());
    }
}
