package com.galvevik.app.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galvevik.app.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;

import java.util.List;

/**
 * J4: a push message, delivered by starting the messaging service, shows as a notification with
 * its title and text (its image, which the server does not hold, left out); a tap opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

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
    public void messageShowsAndOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .setClass(app, NotificationManager.class)
                .putExtra("title", "New episode")
                .putExtra("body", "Harbor Lights: The Low Tide is out")
                .putExtra("image", "https://app.streamnest.example/storage/stills/5001.jpg");
        NotificationManager service = Robolectric.buildService(NotificationManager.class, message)
                .create().startCommand(0, 1).get();

        android.app.NotificationManager manager =
                (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = null;
        for (int i = 0; i < 250 && (shown == null || shown.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("New episode", shadowOf(notification).getContentTitle().toString());
        assertEquals("Harbor Lights: The Low Tide is out", shadowOf(notification).getContentText().toString());
        assertEquals("CHANNEL_ID", notification.getChannelId());
        assertEquals("https://app.streamnest.example/storage/stills/5001.jpg", service.imageUri.toString());
        assertEquals(null, notification.extras.get(Notification.EXTRA_PICTURE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }
}
