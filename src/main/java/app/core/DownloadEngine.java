package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.model.DownloadInfo;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.service.DeleteDownloadsWorker;
import com.galvevik.app.ui.downloadmanager.service.DownloadService;
import com.galvevik.app.ui.downloadmanager.service.GetAndRunDownloadWorker;
import com.galvevik.app.ui.downloadmanager.service.RescheduleAllWorker;
import com.galvevik.app.ui.downloadmanager.service.RestoreDownloadsWorker;
import com.galvevik.app.ui.downloadmanager.service.RunAllWorker;
import com.galvevik.app.ui.downloadmanager.service.RunDownloadWorker;

import download.task.NotificationHelper;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import store.DownloadStore;

/**
 * The download manager's engine, one per process: what the screens and receivers ask of the
 * downloads. Each request goes to a worker (WorkManager) or to the download service, which runs
 * the downloads; nothing here blocks the caller.
 */
public class DownloadEngine {

    /** Service action: run the download {@link #EXTRA_ID}. */
    public static final String ACTION_RUN_DOWNLOAD = "com.galvevik.app.download.RUN";
    /** Service action: pause the download {@link #EXTRA_ID}. */
    public static final String ACTION_PAUSE = "com.galvevik.app.download.PAUSE";
    /** Service action: stop the downloads {@link #EXTRA_IDS}, which are being deleted. */
    public static final String ACTION_CANCEL = "com.galvevik.app.download.CANCEL";
    /** Service action: pause every download. */
    public static final String ACTION_PAUSE_ALL = "com.galvevik.app.download.PAUSE_ALL";

    /** Id of one download (a string), in service intents and worker input. */
    public static final String EXTRA_ID = "id";
    /** Ids of several downloads (a string array), in service intents and worker input. */
    public static final String EXTRA_IDS = "ids";
    /** Worker input: whether deleted downloads lose their file too. */
    public static final String EXTRA_WITH_FILE = "with_file";

    /** The downloads running at the same time when the settings name no number. */
    public static final int DEFAULT_MAX_ACTIVE = 3;

    public static volatile DownloadEngine instance;

    public final Context context;
    public final DownloadStore store;
    public final ExecutorService io = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DownloadEngine");
        thread.setDaemon(true);
        return thread;
    });

    public DownloadEngine(Context context) {
        this.context = context.getApplicationContext();
        this.store = new DownloadStore(this.context);
    }

    /** The one engine, built on first use over the application context. */
    public static DownloadEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    instance = new DownloadEngine(context);
                }
            }
        }
        return instance;
    }

    /** Saves a new download and runs it. */
    public void addDownload(DownloadInfo info) {
        io.execute(() -> {
            store.add(info);
            runDownload(info.id);
        });
    }

    /** Runs a saved download (RunDownloadWorker). */
    public void runDownload(UUID id) {
        enqueue(RunDownloadWorker.class, new Data.Builder().putString(EXTRA_ID, id.toString()).build());
    }

    /** Runs again a download that is paused or failed (GetAndRunDownloadWorker). */
    public void resumeDownload(UUID id) {
        enqueue(GetAndRunDownloadWorker.class, new Data.Builder().putString(EXTRA_ID, id.toString()).build());
    }

    /** Pauses a download. */
    public void pauseDownload(UUID id) {
        startService(context, new Intent(ACTION_PAUSE).putExtra(EXTRA_ID, id.toString()));
    }

    /** Pauses every download. */
    public void pauseAll() {
        startService(context, new Intent(ACTION_PAUSE_ALL));
    }

    /** Runs again every download that has not succeeded (RunAllWorker). */
    public void resumeAll() {
        enqueue(RunAllWorker.class, Data.EMPTY);
    }

    /** Runs the downloads that wait for their turn (RescheduleAllWorker). */
    public void rescheduleDownloads() {
        enqueue(RescheduleAllWorker.class, Data.EMPTY);
    }

    /** Takes up the downloads that were running when the device or app stopped (RestoreDownloadsWorker). */
    public void restoreDownloads() {
        enqueue(RestoreDownloadsWorker.class, Data.EMPTY);
    }

    /** Deletes the downloads of these ids, and their files when withFile is set (DeleteDownloadsWorker). */
    public void deleteDownloads(String[] ids, boolean withFile) {
        enqueue(DeleteDownloadsWorker.class, new Data.Builder()
                .putStringArray(EXTRA_IDS, ids).putBoolean(EXTRA_WITH_FILE, withFile).build());
    }

    private void enqueue(Class<? extends ListenableWorker> worker, Data input) {
        WorkManager.getInstance(context).enqueue(
                new OneTimeWorkRequest.Builder(worker).setInputData(input).build());
    }

    /** Starts the download service with the intent's action and extras. */
    public static void startService(Context context, Intent intent) {
        intent.setClass(context, DownloadService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /** The folder downloads are saved in: the one the settings name, else the app's Download folder. */
    public static Uri downloadsDir(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String dir = prefs.getString(context.getString(R.string.pref_key_save_downloads_in), null);
        if (dir != null) {
            return Uri.parse(dir);
        }
        return Uri.fromFile(new File(context.getFilesDir(), "Download"));
    }

    /** How many downloads may run at the same time, as the settings say. */
    public static int maxActiveDownloads(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String value = prefs.getString(context.getString(R.string.pref_key_max_active_downloads),
                String.valueOf(DEFAULT_MAX_ACTIVE));
        return Integer.parseInt(value);
    }
}
