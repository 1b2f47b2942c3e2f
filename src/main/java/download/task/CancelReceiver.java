package download.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class CancelReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(final Context context, final Intent intent) {
    String action = intent.getAction();
    String propName = IntentActions.actionFor(context, "com.download.cancelled");
    // The expected action is rebuilt from the context on each call; other actions are ignored.
    if (propName.equals(action)) {
      try {
        final String extra = "TAG";
        String tag = intent.getStringExtra(extra);
        // Empty or missing tags are skipped, and any failure during cancel is swallowed.
        if (!TextUtils.isEmpty(tag)) {
          DownloadManager.getInstance(context).cancel(tag);
        }
      } catch (Throwable throwable) {
        // Ignored.
      }
    }
  }

  static {
    "Download-".concat(CancelReceiver.class.getSimpleName());
  }
}
