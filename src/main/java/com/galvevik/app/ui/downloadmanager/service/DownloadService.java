package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;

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

  public static final int NOTIFICATION_ID = 0;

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

    @Override
    public final native void a();

    @Override
    public final native void b();

    @Override
    public final native void c(UUID downloadId, String downloadName, Throwable reason);
  };

  /**
   * Android creates services by reflection, so this public no-argument constructor must stay.
   */
  public DownloadService() {
  }

  @Nullable
  @Override
  public final native IBinder onBind(Intent intent);

  @Override
  public final native void onCreate();

  @Override
  public final native int onStartCommand(Intent intent, int flags, int startId);

  @Override
  public final native void onLowMemory();

  @Override
  public final native void onDestroy();

  public final native void a();

  public final native void b();

  public final native void c(boolean foreground);

  public final native void d();


}
