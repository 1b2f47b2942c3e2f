/*
 * Drives the download engine and service through DownloadsTestBase. add stores a DownloadInfo
 * through the engine. Each test then runs the enqueued work with EnqueuedWork.run and
 * runServiceIntents, waits with until, and reads results from engine.store and the service's
 * fields. The first test limits active downloads to one and sets the no-sleep preference, then
 * checks the queue, the wake lock and pausing. The second checks a missing link's saved status and
 * its notification, and the third seeds a running record and replays a boot.
 */
package com.galvevik.app.ui.downloadmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import app.core.DownloadEngine;
import app.core.DownloadsTestBase;
import app.core.EnqueuedWork;
import app.model.DownloadInfo;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.receiver.BootReceiver;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The download service runs no more downloads at once than the settings allow, lets the CPU
 * sleep as soon as the settings allow it, keeps a paused download paused, saves a
 * failure with its reason, and takes up after a reboot the downloads that were running.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest extends DownloadsTestBase {

    /**
     * Set by add, or directly in the boot test; it must be set before status reads the store
     * through it.
     */
    private DownloadEngine engine;

    /**
     * Each download is placed in the engine's downloads directory, and addDownload registers it
     * with the engine.
     */
    private DownloadInfo add(String url, String name) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.dirPath = DownloadEngine.downloadsDir(app).toString();
        info.fileName = name;
        engine = DownloadEngine.getInstance(app);
        engine.addDownload(info);
        return info;
    }

    private int status(DownloadInfo info) {
        try {
            // The store is read through background, and a checked failure becomes an
            // AssertionError so callers such as until lambdas need not handle it.
            return background(() -> engine.store.get(info.id)).statusCode;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void downloadsBeyondTheLimitWaitTheCpuSettingIsFollowedAndAPausedOneStaysPaused() throws Exception {
        // The limit is stored as the string "1", and commit writes synchronously, so both settings
        // hold before the two downloads are added.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_max_active_downloads), "1")
                .putBoolean(app.getString(R.string.pref_key_cpu_do_not_sleep), true).commit();
        DownloadInfo first = add("https://cdn.streamnest.example/movies/3/720.mp4", "movie-3.mp4");
        DownloadInfo second = add("https://cdn.streamnest.example/movies/5/1080.mp4", "movie-5.mp4");
        EnqueuedWork.run(app, 5000);
        runServiceIntents();
        // With a limit of one, exactly one of the two downloads runs and the other waits in
        // pendingQueue.
        assertEquals(1, service.downloadScheduler.runningCount());
        assertEquals(1, service.pendingQueue.ids.size());
        assertTrue(service.wakeLock.isHeld());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_cpu_do_not_sleep), false).commit();
        // Turning the preference off releases the wake lock at once, without running more intents.
        assertFalse(service.wakeLock.isHeld());
        // Which download waits is not fixed, so the one at the queue's head becomes the one paused
        // and the other is the one expected to finish.
        UUID waiting = service.pendingQueue.ids.peek();
        DownloadInfo paused = waiting.equals(first.id) ? first : second;
        DownloadInfo ran = paused == first ? second : first;

        engine.pauseDownload(paused.id);
        runServiceIntents();
        until(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(DownloadInfo.STATUS_SUCCESS, status(ran));
        assertEquals(DownloadInfo.STATUS_PAUSED, status(paused));

        engine.resumeDownload(paused.id);
        // Resuming must enqueue exactly one worker, checked by name in the list EnqueuedWork.run
        // returns.
        assertEquals(List.of("GetAndRunDownloadWorker"), EnqueuedWork.run(app, 5000));
        runServiceIntents();
        until(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(DownloadInfo.STATUS_SUCCESS, status(paused));

        // Paused before its queued start comes, it stays paused.
        DownloadInfo held = add("https://cdn.streamnest.example/movies/1/720.mp4", "movie-1.mp4");
        engine.pauseDownload(held.id);
        runServiceIntents();
        until(() -> status(held) == DownloadInfo.STATUS_PAUSED);
        EnqueuedWork.run(app, 5000);
        runServiceIntents();
        until(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(DownloadInfo.STATUS_PAUSED, status(held));
    }

    @Test
    public void aLinkTheServerLacksFailsWithItsHttpCodeAndIsTold() throws Exception {
        DownloadInfo info = add("https://cdn.streamnest.example/movies/1/4k.mp4", "movie-1-4k.mp4");
        EnqueuedWork.run(app, 5000);
        runServiceIntents();
        until(() -> shadowOf(service).isStoppedBySelf());

        DownloadInfo saved = background(() -> engine.store.get(info.id));
        // The HTTP code 404 is kept as statusCode and the status line as statusMsg.
        assertEquals(404, saved.statusCode);
        assertEquals("404 Not Found", saved.statusMsg);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The failure notification's id is the download id's hashCode.
        Notification failed = shadowOf(manager).getNotification(info.id.hashCode());
        assertEquals("Download failed: 404 Not Found",
                shadowOf(failed).getContentText().toString());
    }

    @Test
    public void afterABootTheDownloadsLeftRunningAreRunAgain() throws Exception {
        engine = DownloadEngine.getInstance(app);
        DownloadInfo info = new DownloadInfo();
        info.url = "https://cdn.streamnest.example/movies/6/1080.mp4";
        info.dirPath = DownloadEngine.downloadsDir(app).toString();
        info.fileName = "movie-6.mp4";
        // Seeded straight into the store as running, bypassing addDownload, like a download left
        // running when the device shut down.
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        background(() -> {
            engine.store.add(info);
            return null;
        });

        // The receiver is called directly with the boot action, and it must enqueue the restore
        // worker before the reschedule worker.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(List.of("RestoreDownloadsWorker", "RescheduleAllWorker"), EnqueuedWork.run(app, 5000));
        runServiceIntents();
        until(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(DownloadInfo.STATUS_SUCCESS, status(info));
    }
}
