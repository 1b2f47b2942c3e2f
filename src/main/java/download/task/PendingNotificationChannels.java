package download.task;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class PendingNotificationChannels {

  /**
   * Low importance, while the completed-downloads channel uses the default.
   */
  public static NotificationChannel createPendingChannel(final CharSequence name) {
    return new NotificationChannel("com.example.app.PENDING_DOWNLOADS_NOTIFY_CHAN", name,
            NotificationManager.IMPORTANCE_LOW);
  }

  public static void initChannels() {}
}
