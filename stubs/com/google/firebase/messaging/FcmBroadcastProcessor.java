package com.google.firebase.messaging;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Messaging's FcmBroadcastProcessor: hands a received message intent to the
 * app's messaging service.
 */
public class FcmBroadcastProcessor {
    /** Result code when no service of the app takes messages. */
    public static final int RESULT_NO_SERVICE = 500;

    /** Lock around message hand-overs. */
    public static final Object c = new Object();

    /**
     * Starts the app's messaging service with the message the intent holds. The task gives
     * Activity.RESULT_OK when the service was started, else RESULT_NO_SERVICE.
     */
    public static Task<Integer> b(Context context, Intent intent) {
        synchronized (c) {
            Intent delivery = new Intent(intent)
                    .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setComponent(null)
                    .setPackage(context.getPackageName());
            ComponentName started = context.startService(delivery);
            return Tasks.forResult(started != null ? Activity.RESULT_OK : RESULT_NO_SERVICE);
        }
    }
}
