package download.task;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {

  public static NotificationChannel createDefaultChannel(final CharSequence name) {
    // Every channel from this method uses the same fixed id, whatever the name.
    return new NotificationChannel("CHANNEL_ID", name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel createNamedChannel(final String id, final String name) {
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
  }

  public static NotificationChannel createActiveDownloadsChannel(final CharSequence name) {
    // Minimum importance, lower than the pending and completed channels.
    return new NotificationChannel("com.example.app.CTIVE_DOWNLOADS_NOTIFY_CHAN", name,
            NotificationManager.IMPORTANCE_MIN);
  }

  public static NotificationChannel getOfflineChannel(final NotificationManager notificationManager) {
    // Returns null if no channel with this id has been created.
    return notificationManager.getNotificationChannel("offline_notification_channel");
  }
}
