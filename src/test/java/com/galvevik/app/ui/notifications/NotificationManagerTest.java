package com.galvevik.app.ui.notifications;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

/**
 * A push message, delivered by starting the messaging service, shows as a notification
 * with its title and text (its image, which the server does not hold, left out); a tap on a new
 * episode's message opens that episode, on any other the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /** Delivers a message with these text extras (key, value, ...) and returns its notification. */
    private static Notification deliver(String... extras) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setClass(app, NotificationManager.class);
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        android.app.NotificationManager manager =
                (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(manager).getAllNotifications().size();
        // A notification's id is the time it is posted at: the clock moves on between messages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Robolectric.buildService(NotificationManager.class, message).create().startCommand(0, 1);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 250 && shown.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(manager).getAllNotifications();
        }
        assertEquals(before + 1, shown.size());
        return shown.get(shown.size() - 1);
    }

    @Test
    public void anEpisodesMessageOpensTheEpisodeAndAnyOtherTheApp() throws Exception {
        Notification episode = deliver("title", "New episode",
                "body", "Harbor Lights: The Low Tide is out",
                "image", "https://app.streamnest.example/storage/stills/5001.jpg",
                "episode_id", "5001", "type", "serie");
        assertEquals("New episode", shadowOf(episode).getContentTitle().toString());
        assertEquals("Harbor Lights: The Low Tide is out",
                shadowOf(episode).getContentText().toString());
        assertEquals("CHANNEL_ID", episode.getChannelId());
        assertEquals(null, episode.extras.get(Notification.EXTRA_PICTURE));
        Intent opened = shadowOf(episode.contentIntent).getSavedIntent();
        assertEquals(EpisodeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5001", opened.getStringExtra("episode_id"));
        assertEquals("serie", opened.getStringExtra("type"));

        Notification news = deliver("title", "News", "body", "Two new titles this week");
        assertEquals(SplashActivity.class.getName(),
                shadowOf(news.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * The push for a new episode opens the episode's screen, which loads it by its id; its
     * play button counts five seconds down, then the user picks the player (the shipped settings
     * ask).
     */
    @Test
    public void aPushedEpisodeOpensAndPlaysInTheAppsPlayer() throws Exception {
        // A user who has opened the app once, so its settings are stored.
        MainScreen.start();
        Intent opened = shadowOf(deliver("title", "New episode",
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
