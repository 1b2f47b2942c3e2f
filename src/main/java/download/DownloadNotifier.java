package download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.downloads.DownloadProgress;
import app.model.DownloadInfo;

import channel.ForegroundChannelBuilder;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.downloadmanager.receiver.NotificationReceiver;

import download.task.DownloadTask;
import download.task.IntentActions;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ni.CompositeDisposable;

import repository.AppComponent;

/**
 * The notifier of the downloads: it owns the notification manager the download channels are
 * registered with, and follows the rows of the repository's download store. One instance per
 * process ({@link #instance}), made by the application at start. Once the download service has
 * started it also follows the download manager's downloads: a notification for each download
 * that runs or waits (with its progress and a pause or resume action), one when it has succeeded,
 * and one with the reason when it failed.
 */
public class DownloadNotifier {

    /** NotificationReceiver action: pause the download {@link #EXTRA_ID}. */
    public static final String ACTION_PAUSE = "com.galvevik.app.download.notification.PAUSE";
    /** NotificationReceiver action: resume the download {@link #EXTRA_ID}. */
    public static final String ACTION_RESUME = "com.galvevik.app.download.notification.RESUME";
    /** NotificationReceiver action: pause every download. */
    public static final String ACTION_PAUSE_ALL = "com.galvevik.app.download.notification.PAUSE_ALL";
    /** The download an action is for (its id, a string). */
    public static final String EXTRA_ID = "id";

    /** Channels the application registers at start. */
    public static final String CHANNEL_RUNNING = "com.example.app.CTIVE_DOWNLOADS_NOTIFY_CHAN";
    public static final String CHANNEL_PENDING = "com.example.app.PENDING_DOWNLOADS_NOTIFY_CHAN";
    public static final String CHANNEL_FINISHED = "com.example.app.COMPLETED_DOWNLOADS_NOTIFY_CHAN";

    /** The one notifier, or null before the application has made it. */
    public static volatile DownloadNotifier instance;

    public final Context context;
    public final NotificationManager notificationManager;
    public final AppComponent repository;

    /** The subscriptions of the notifier, disposed together. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The rows of the download store, as last delivered. */
    public List<DownloadProgress> downloads = Collections.emptyList();

    /** The download manager's downloads, as last delivered. */
    public List<DownloadInfo> tasks = Collections.emptyList();

    /** The status each download had when its notification was last posted. */
    public final Map<UUID, Integer> shown = new HashMap<>();

    /** Whether the notifier follows the download manager's downloads already. */
    public boolean following;

    public DownloadNotifier(Context context) {
        this.context = context;
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.repository = AppInjector.component.get(AppComponent.class);
    }

    /** Takes the latest rows of the download store. */
    public void update(List<DownloadProgress> downloads) {
        this.downloads = downloads;
    }

    /** Follows the download manager's downloads from now on (once; call on the main thread). */
    public void follow(LiveData<List<DownloadInfo>> downloads) {
        if (!following) {
            following = true;
            downloads.observeForever((Observer<List<DownloadInfo>>) this::notifyDownloads);
        }
    }

    /**
     * Posts what changed: the progress of the downloads that run, the downloads that wait or are
     * paused, those that succeeded (once each); drops the notifications of deleted downloads.
     */
    public void notifyDownloads(List<DownloadInfo> downloads) {
        tasks = downloads;
        Set<UUID> present = new HashSet<>();
        for (DownloadInfo info : downloads) {
            present.add(info.id);
            Integer before = shown.get(info.id);
            boolean changed = before == null || before != info.statusCode;
            if (info.statusCode == DownloadInfo.STATUS_RUNNING || (changed && !info.isFinished())) {
                notificationManager.notify(info.id.hashCode(), progressNotification(info));
            } else if (changed && info.statusCode == DownloadInfo.STATUS_SUCCESS && before != null) {
                notificationManager.notify(info.id.hashCode(), finishedNotification(info));
            }
            shown.put(info.id, info.statusCode);
        }
        for (UUID id : new HashSet<>(shown.keySet())) {
            if (!present.contains(id)) {
                shown.remove(id);
                notificationManager.cancel(id.hashCode());
            }
        }
    }

    /** Posts that a download failed, with the reason. */
    public void notifyFailed(UUID id, String name, Throwable reason) {
        String text = reason.getMessage() != null ? reason.getMessage() : reason.getClass().getSimpleName();
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_FINISHED)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(name)
                .setContentText(context.getString(R.string.download_failed, text))
                .setContentIntent(openApp())
                .addAction(0, context.getString(R.string.download_resume), action(ACTION_RESUME, id))
                .setAutoCancel(true)
                .build();
        notificationManager.notify(id.hashCode(), notification);
    }

    /** Whether the download service should stay in the foreground: while a download runs or waits. */
    public boolean shouldKeepForeground() {
        for (DownloadInfo info : tasks) {
            if (!info.isFinished() && info.statusCode != DownloadInfo.STATUS_PAUSED) {
                return true;
            }
        }
        return false;
    }

    /** The notification of the download service while it is in the foreground. */
    public Notification foregroundNotification() {
        return new NotificationCompat.Builder(context, ForegroundChannelBuilder.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.foreground_notification))
                .setContentIntent(openApp())
                .addAction(0, context.getString(R.string.download_pause_all), action(ACTION_PAUSE_ALL, null))
                .setOngoing(true)
                .build();
    }

    private Notification progressNotification(DownloadInfo info) {
        boolean running = info.statusCode == DownloadInfo.STATUS_RUNNING;
        boolean paused = info.statusCode == DownloadInfo.STATUS_PAUSED;
        String text;
        if (paused) {
            text = context.getString(R.string.download_paused);
        } else if (!running) {
            text = context.getString(R.string.download_waiting);
        } else if (info.totalBytes > 0) {
            text = Formatter.formatFileSize(context, info.downloadedBytes) + " / "
                    + Formatter.formatFileSize(context, info.totalBytes);
        } else {
            text = Formatter.formatFileSize(context, info.downloadedBytes);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                running ? CHANNEL_RUNNING : CHANNEL_PENDING)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(titleOf(info))
                .setContentText(text)
                .setContentIntent(openApp())
                .setOnlyAlertOnce(true)
                .setOngoing(!paused);
        if (running) {
            int percent = info.totalBytes > 0 ? (int) (info.downloadedBytes * 100 / info.totalBytes) : 0;
            builder.setProgress(100, percent, info.totalBytes <= 0);
        }
        if (paused) {
            builder.addAction(0, context.getString(R.string.download_resume), action(ACTION_RESUME, info.id));
        } else {
            builder.addAction(0, context.getString(R.string.download_pause), action(ACTION_PAUSE, info.id));
        }
        return builder.build();
    }

    private Notification finishedNotification(DownloadInfo info) {
        return new NotificationCompat.Builder(context, CHANNEL_FINISHED)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(titleOf(info))
                .setContentText(context.getString(R.string.download_finished))
                .setContentIntent(openApp())
                .setAutoCancel(true)
                .build();
    }

    private static String titleOf(DownloadInfo info) {
        return TextUtils.isEmpty(info.description) ? info.fileName : info.description;
    }

    private PendingIntent openApp() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent action(String action, UUID id) {
        Intent intent = new Intent(context, NotificationReceiver.class).setAction(action);
        if (id != null) {
            intent.putExtra(EXTRA_ID, id.toString());
        }
        return PendingIntent.getBroadcast(context, id == null ? 0 : id.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Posts the notification of a task of the download library, when the task shows one: its
     * progress while it runs (with a cancel action, heard by the library's CancelReceiver), that
     * it is done, or nothing once it is cancelled.
     */
    public static void notifyStatus(DownloadTask task) {
        DownloadNotifier notifier = instance;
        if (notifier == null || !task.showNotification) {
            return;
        }
        int id = task.url.hashCode();
        if (task.getStatus() == DownloadTask.STATUS_CANCELLED) {
            notifier.notificationManager.cancel(id);
            return;
        }
        boolean done = task.getStatus() == DownloadTask.STATUS_SUCCESS;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notifier.context,
                done ? CHANNEL_FINISHED : CHANNEL_RUNNING)
                .setSmallIcon(done ? task.doneIcon : task.downloadIcon)
                .setContentTitle(task.title)
                .setContentIntent(notifier.openApp());
        if (done) {
            builder.setContentText(notifier.context.getString(R.string.download_finished)).setAutoCancel(true);
        } else if (task.getStatus() == DownloadTask.STATUS_FAILED) {
            builder.setContentText(notifier.context.getString(R.string.download_failed, String.valueOf(task.error)));
        } else {
            Intent cancel = new Intent(IntentActions.actionFor(notifier.context, "com.download.cancelled"))
                    .setPackage(notifier.context.getPackageName())
                    .putExtra("TAG", task.url);
            builder.setOngoing(true)
                    .addAction(0, notifier.context.getString(android.R.string.cancel),
                            PendingIntent.getBroadcast(notifier.context, id, cancel, PendingIntent.FLAG_IMMUTABLE));
            if (task.showProgress) {
                int percent = task.total > 0 ? (int) (task.current * 100 / task.total) : 0;
                builder.setProgress(100, percent, task.total <= 0);
            }
        }
        notifier.notificationManager.notify(id, builder.build());
    }
}
