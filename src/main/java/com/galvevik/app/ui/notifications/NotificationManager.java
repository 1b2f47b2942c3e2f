package com.galvevik.app.ui.notifications;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.galvevik.app.ui.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import df.AppSession;

import java.io.IOException;
import java.util.Map;

import network.NetworkConfig;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Firebase Cloud Messaging service: it handles the messages and the new tokens.
 */
public class NotificationManager extends FirebaseMessagingService {

    public static final int CHANNEL_ID;
    public Uri imageUri;
    public AppSession notificationHelper;

    static {
        CHANNEL_ID = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(70, NotificationManager.class);
        // Runs after registration, so the natives are already bound when it executes.
        Hidden0.special_clinit_70_30(NotificationManager.class);
    }

    /**
     * Shows the message: its title and text (the notification part's, else the data entries
     * "title" and "message"), with the image it names, fetched first (this runs off the main
     * thread).
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        Map<String, String> data = message.getData();
        String title = notification != null && notification.getTitle() != null
                ? notification.getTitle() : data.get("title");
        String text = notification != null && notification.getBody() != null
                ? notification.getBody() : data.get("message");
        imageUri = notification != null ? notification.getImageUrl() : null;
        Bitmap bitmap = null;
        if (imageUri != null) {
            Request request = new Request.Builder().url(imageUri.toString()).build();
            try (Response response = NetworkConfig.shared.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (IOException | IllegalArgumentException e) {
                // The message shows without its image.
            }
        }
        showNotification(this, bitmap, title, text);
    }

    /**
     * Static, so callers pass the service instance in explicitly.
     * Posts the notification on the default channel: the title, the message, the image large
     * below them when there is one; a tap opens the app.
     */
    public static void showNotification(NotificationManager notificationManager, Bitmap bitmap, String title, String message) {
        Intent open = new Intent(notificationManager, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The default channel the application registers at start.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationManager, "CHANNEL_ID")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(notificationManager, 0, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        android.app.NotificationManager manager = (android.app.NotificationManager)
                notificationManager.getSystemService(NOTIFICATION_SERVICE);
        manager.notify((int) SystemClock.uptimeMillis(), builder.build());
    }
}
