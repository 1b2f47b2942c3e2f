package download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.core.DownloadsTestBase;

import callback.DownloadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * J42, the download library: a started task writes its file and tells its end; the cancel
 * broadcast stops a running task, and only a running one is marked cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadStarterTest extends DownloadsTestBase {

    @Test
    public void startedTaskWritesItsFileAndTellsItsEnd() throws Exception {
        File target = new File(app.getFilesDir(), "library/movie-3.mp4");
        DownloadTask task = new DownloadTask(app, "https://cdn.streamnest.example/movies/3/720.mp4", target.getPath());
        task.title = "Late Train to Ostend";
        DownloadStarter<DownloadTask> starter = new DownloadStarter<>();
        starter.task = task;
        DownloadTask[] completed = new DownloadTask[1];
        starter.start(new DownloadCallback() {
            @Override
            public void onComplete(DownloadTask done) {
                completed[0] = done;
            }
        });

        until(() -> completed[0] != null);
        assertEquals(DownloadTask.STATUS_SUCCESS, task.getStatus());
        assertEquals(task.total, target.length());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(task.url.hashCode());
        assertEquals("Late Train to Ostend", shadowOf(notification).getContentTitle().toString());
        assertEquals("Download finished", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void cancelBroadcastStopsOnlyARunningTask() {
        DownloadManager.instance = null;
        DownloadManager.appContext = null;
        DownloadManager manager = DownloadManager.getInstance(app);
        DownloadTask running = new DownloadTask(app, "https://cdn.streamnest.example/movies/5/1080.mp4",
                new File(app.getFilesDir(), "library/a.mp4").getPath());
        running.setStatus(DownloadTask.STATUS_DOWNLOADING);
        DownloadTask done = new DownloadTask(app, "https://cdn.streamnest.example/movies/6/1080.mp4",
                new File(app.getFilesDir(), "library/b.mp4").getPath());
        done.setStatus(DownloadTask.STATUS_SUCCESS);
        manager.tasks.put(running.url, running);
        manager.tasks.put(done.url, done);

        String action = IntentActions.actionFor(app, "com.download.cancelled");
        app.sendBroadcast(new Intent(action).putExtra("TAG", running.url));
        app.sendBroadcast(new Intent(action).putExtra("TAG", done.url));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DownloadTask.STATUS_CANCELLED, running.getStatus());
        assertEquals(DownloadTask.STATUS_SUCCESS, done.getStatus());
        assertNull(manager.tasks.get(running.url));
        assertNull(manager.tasks.get(done.url));
    }
}
