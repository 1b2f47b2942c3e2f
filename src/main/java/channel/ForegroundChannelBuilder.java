package channel;

import android.app.NotificationChannel;

import download.task.NotificationChannels;

/**
 * The channel of the download service's foreground notification.
 */
public final class ForegroundChannelBuilder {

    /** The id of the foreground channel. */
    public static final String CHANNEL_ID = "com.example.app.FOREGROUND_NOTIFY_CHAN";

    private ForegroundChannelBuilder() {
    }

    /** The foreground channel, with the given name and low importance. */
    public static NotificationChannel create(String name) {
        return NotificationChannels.createNamedChannel(CHANNEL_ID, name);
    }
}
