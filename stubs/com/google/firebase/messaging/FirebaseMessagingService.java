package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService. No push service can be reached here:
 * a message is delivered by starting the app's service with an intent (action
 * {@link #ACTION_MESSAGING_EVENT}) whose extras hold the message (see {@link RemoteMessage}). As
 * with Firebase, onMessageReceived runs on a background thread, so it may do blocking work.
 */
public class FirebaseMessagingService extends Service {
    /** Action of the intents that deliver messages. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands the message the intent holds to onMessageReceived, then stops when none is left. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            executor.execute(() -> {
                try {
                    onMessageReceived(message);
                } finally {
                    stopSelf(startId);
                }
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /** Called with each message; the app's service overrides it. */
    public void onMessageReceived(RemoteMessage message) {
    }
}
