package download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The download notification channels, registered as the application registers them at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationChannelsTest {

    @Test
    public void downloadChannelsRegisterWithTheirImportance() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(NotificationChannels.getOfflineChannel(manager));

        manager.createNotificationChannels(List.of(
                NotificationChannels.createActiveDownloadsChannel("Running"),
                PendingNotificationChannels.createPendingChannel("Pending"),
                NotificationHelper.createCompletedChannel("Finished"),
                NotificationHelper.createOfflineChannel()));

        assertEquals(4, manager.getNotificationChannels().size());
        NotificationChannel running = manager.getNotificationChannel("com.example.app.CTIVE_DOWNLOADS_NOTIFY_CHAN");
        assertEquals(NotificationManager.IMPORTANCE_MIN, running.getImportance());
        assertEquals("Pending", manager.getNotificationChannel(
                "com.example.app.PENDING_DOWNLOADS_NOTIFY_CHAN").getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                NotificationChannels.getOfflineChannel(manager).getImportance());
    }
}
