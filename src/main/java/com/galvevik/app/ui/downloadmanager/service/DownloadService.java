package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.ServiceCompat;
import androidx.preference.PreferenceManager;

import app.core.DownloadEngine;
import app.model.DownloadInfo;
import app.ui.callbacks.CallbackDispatcher;

import com.galvevik.app.R;
import com.galvevik.app.ui.downloadmanager.service.DownloadListener;
import engine.DownloadScheduler;

import download.DownloadNotifier;

import java.lang.invoke.MethodHandles;
import java.util.UUID;

import queue.PendingQueue;

import store.DownloadStore;

/**
 * A Service that controls the life cycle of active downloads.
 */

public class DownloadService extends Service {

  static {
    // Binds this class's natives; the anonymous listener below binds its own class separately,
    // under a different index.
    DtcLoader.registerNativesForClass(33, DownloadService.class);
    Hidden0.special_clinit_33_100(DownloadService.class);
  }

  public static final int NOTIFICATION_ID = 1;

  public DownloadScheduler downloadScheduler;
  public DownloadNotifier downloadNotifier;
  public DownloadStore downloadStore;
  public NotificationManager notificationManager;
  public PowerManager.WakeLock wakeLock;

  /**
   * Final and built at construction, so it exists before onCreate and is never replaced.
   */
  public final PendingQueue pendingQueue = new PendingQueue();

  public boolean isDownloading;

  public boolean isForeground;

  /** Follows the settings while the service lives; the preferences keep only a weak reference. */
  public SharedPreferences.OnSharedPreferenceChangeListener settingsListener;

  /**
   * Built with each service instance, which also triggers the anonymous class's own static
   * registration below.
   */
  public final DownloadListener downloadListener = new DownloadListener() {

    // An anonymous class cannot be named by a class literal, so it is looked up here.
    static {
      Class<?> listenerClass = MethodHandles.lookup().lookupClass();
      // Must follow the lookup, since registration needs the concrete anonymous class, not
      // DownloadListener.
      DtcLoader.registerNativesForClass(32, listenerClass);
      Hidden0.special_clinit_32_40(listenerClass);
    }

    /** A download has started: the service stays in the foreground. */
    @Override
    public final void a() {
      isDownloading = true;
      DownloadService.this.c(true);
    }

    /** A download has ended: the next one waiting starts, or the service stops when none is left. */
    @Override
    public final void b() {
      isDownloading = downloadScheduler.runningCount() > 0;
      DownloadService.this.a();
      d();
    }

    /** A download failed: the user is told why. */
    @Override
    public final void c(UUID downloadId, String downloadName, Throwable reason) {
      downloadNotifier.notifyFailed(downloadId, downloadName, reason);
    }
  };

  /**
   * Android creates services by reflection, so this public no-argument constructor must stay.
   */
  public DownloadService() {
  }

  /** The service is only started, never bound. */
  @Nullable
  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Builds the scheduler over the download store, takes the notifier (which follows the
   * downloads from now on) and a wake lock, and follows the CPU setting: when it changes, the
   * service goes in or out of the foreground as the notifier says (CallbackDispatcher kind 6).
   */
  @Override
  public final void onCreate() {
    super.onCreate();
    downloadStore = DownloadEngine.getInstance(this).store;
    downloadScheduler = new DownloadScheduler(downloadStore);
    downloadNotifier = DownloadNotifier.instance;
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "downloadmanager:DownloadService");
    wakeLock.setReferenceCounted(false);
    downloadNotifier.follow(downloadStore.observeAll());
    CallbackDispatcher keyChanged = new CallbackDispatcher(this, 6);
    // A cleared store tells a null key, which names no setting.
    settingsListener = (preferences, key) -> {
      if (key != null) {
        keyChanged.accept(key);
      }
    };
    PreferenceManager.getDefaultSharedPreferences(this)
        .registerOnSharedPreferenceChangeListener(settingsListener);
  }

  /**
   * Goes in the foreground at once, then does what the intent asks: run a download (at once, or
   * after the ones running when as many run as the settings allow), pause one, stop the ones being
   * deleted, or pause all. Stops when nothing is left to run.
   */
  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    c(true);
    String action = intent == null ? null : intent.getAction();
    String id = intent == null ? null : intent.getStringExtra(DownloadEngine.EXTRA_ID);
    if (DownloadEngine.ACTION_RUN_DOWNLOAD.equals(action) && id != null) {
      UUID uuid = UUID.fromString(id);
      if (!downloadScheduler.isRunning(uuid)) {
        pendingQueue.add(uuid);
        a();
      }
    } else if (DownloadEngine.ACTION_PAUSE.equals(action) && id != null) {
      UUID uuid = UUID.fromString(id);
      pendingQueue.remove(uuid);
      if (downloadScheduler.isRunning(uuid)) {
        downloadScheduler.stop(uuid, DownloadInfo.STATUS_PAUSED);
      } else {
        pauseSaved(uuid);
      }
    } else if (DownloadEngine.ACTION_CANCEL.equals(action)) {
      String[] ids = intent.getStringArrayExtra(DownloadEngine.EXTRA_IDS);
      if (ids != null) {
        for (String each : ids) {
          UUID uuid = UUID.fromString(each);
          pendingQueue.remove(uuid);
          downloadScheduler.stop(uuid, DownloadScheduler.STOP_CANCEL);
        }
      }
    } else if (DownloadEngine.ACTION_PAUSE_ALL.equals(action)) {
      UUID waiting;
      while ((waiting = pendingQueue.poll()) != null) {
        pauseSaved(waiting);
      }
      downloadScheduler.stopAll(DownloadInfo.STATUS_PAUSED);
    }
    d();
    return START_NOT_STICKY;
  }

  /** Marks a download that is not running as paused, off the main thread. */
  private void pauseSaved(UUID id) {
    downloadScheduler.executor.execute(() -> {
      DownloadInfo info = downloadStore.get(id);
      if (info != null && !info.isFinished()) {
        info.statusCode = DownloadInfo.STATUS_PAUSED;
        downloadStore.update(info);
      }
    });
  }

  /** Nothing is cached by the service; the system reclaims what it can. */
  @Override
  public final void onLowMemory() {
    super.onLowMemory();
  }

  /**
   * Stops following the settings; downloads still running are stopped and saved as waiting, so
   * that a restore takes them up again; the service leaves the foreground.
   */
  @Override
  public final void onDestroy() {
    PreferenceManager.getDefaultSharedPreferences(this)
        .unregisterOnSharedPreferenceChangeListener(settingsListener);
    pendingQueue.clear();
    downloadScheduler.stopAll(DownloadInfo.STATUS_PENDING);
    c(false);
    super.onDestroy();
  }

  /** Starts the downloads waiting, while fewer run than the settings allow. */
  public final void a() {
    int max = DownloadEngine.maxActiveDownloads(this);
    UUID next;
    while (downloadScheduler.runningCount() < max && (next = pendingQueue.poll()) != null) {
      downloadScheduler.run(next, downloadListener);
    }
  }

  /**
   * Holds the wake lock while the service is in the foreground and the settings ask that the CPU
   * not sleep during downloads; lets it go otherwise.
   */
  public final void b() {
    boolean keepAwake = isForeground && PreferenceManager.getDefaultSharedPreferences(this)
        .getBoolean(getString(R.string.pref_key_cpu_do_not_sleep), false);
    if (keepAwake && !wakeLock.isHeld()) {
      wakeLock.acquire();
    } else if (!keepAwake && wakeLock.isHeld()) {
      wakeLock.release();
    }
  }

  /** Puts the service in the foreground, with the notifier's notification, or takes it out. */
  public final void c(boolean foreground) {
    if (foreground && !isForeground) {
      if (Build.VERSION.SDK_INT >= 29) {
        startForeground(NOTIFICATION_ID, downloadNotifier.foregroundNotification(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
      } else {
        startForeground(NOTIFICATION_ID, downloadNotifier.foregroundNotification());
      }
      isForeground = true;
    } else if (!foreground && isForeground) {
      ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
      isForeground = false;
    }
    b();
  }

  /** Stops the service when no download runs or waits. */
  public final void d() {
    if (downloadScheduler.runningCount() == 0 && pendingQueue.isEmpty()) {
      c(false);
      stopSelf();
    }
  }


}
