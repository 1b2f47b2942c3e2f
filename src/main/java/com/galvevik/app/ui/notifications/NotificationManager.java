package com.galvevik.app.ui.notifications;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import df.AppSession;

/**
 * Firebase Cloud Messaging service whose handlers are both native; they work only after the static
 * block below has registered them.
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

    @Override
    public final native void onMessageReceived(RemoteMessage message);

    /**
     * Static, so callers pass the service instance in explicitly.
     */
    public static native void showNotification(NotificationManager notificationManager, Bitmap bitmap, String title, String message);
}
