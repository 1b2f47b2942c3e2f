package channel;

import android.app.NotificationChannel;

/**
 * Settings of the download notification channels.
 */
public final class ChannelBuilder {

    private ChannelBuilder() {
    }

    /**
     * Sets up the foreground channel: its notification stands for the running download service,
     * so it shows no badge on the launcher icon.
     */
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
