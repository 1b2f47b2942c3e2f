package download.task;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.time.format.DateTimeFormatter;

public final class NotificationHelper {

  public static DateTimeFormatter createTimestampFormatter() {
    // Z prints a numeric offset such as +0000, without a colon.
    return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
  }

  public static NotificationChannel createCompletedChannel(final CharSequence name) {
    return new NotificationChannel("com.example.app.COMPLETED_DOWNLOADS_NOTIFY_CHAN", name,
            NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel createOfflineChannel() {
    // Uses the same fixed id that getOfflineChannel looks up.
    return new NotificationChannel("offline_notification_channel",
            "AdMob Offline Notifications",
            NotificationManager.IMPORTANCE_LOW);
  }

  public static void startForegroundService(
          final Context context,
          final Intent intent
  ) {
    // The started service must call startForeground soon, or the system stops it.
    context.startForegroundService(intent);
  }
}
