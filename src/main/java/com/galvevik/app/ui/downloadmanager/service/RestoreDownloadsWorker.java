package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.DownloadEngine;
import app.model.DownloadInfo;

public class RestoreDownloadsWorker extends Worker {

  static {
    // Registration must finish before doWork runs; the static block guarantees it by running at
    // class load.
    DtcLoader.registerNativesForClass(36, RestoreDownloadsWorker.class);
    Hidden0.special_clinit_36_20(RestoreDownloadsWorker.class);
  }

  /**
   * This two-argument constructor is the one WorkManager's default factory invokes by reflection.
   */
  public RestoreDownloadsWorker(Context context, WorkerParameters params) {
    super(context, params);
  }


  /**
   * The downloads saved as running were cut off (the device or app stopped): they go back in the
   * queue, and the queue is run again.
   */
  @Override
  public final ListenableWorker.Result doWork() {
    DownloadEngine engine = DownloadEngine.getInstance(getApplicationContext());
    for (DownloadInfo info : engine.store.getAll()) {
      if (info.statusCode == DownloadInfo.STATUS_RUNNING) {
        info.statusCode = DownloadInfo.STATUS_PENDING;
        engine.store.update(info);
      }
    }
    engine.rescheduleDownloads();
    return ListenableWorker.Result.success();
  }
}
