/*
 * Background job that restarts every stored download that has not succeeded: each record is reset
 * to pending and saved, then a run request for it goes to the download service.
 */
package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.DownloadEngine;
import app.model.DownloadInfo;

import store.DownloadStore;

public class RunAllWorker extends Worker {

  static {
    DtcLoader.registerNativesForClass(37, RunAllWorker.class);
    Hidden0.special_clinit_37_20(RunAllWorker.class);
  }

  public RunAllWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /** Puts every download that has not succeeded back in the queue and hands each to the service. */
  @Override
  public final ListenableWorker.Result doWork() {
    DownloadStore store = DownloadEngine.getInstance(getApplicationContext()).store;
    for (DownloadInfo info : store.getAll()) {
      // Only succeeded downloads are skipped; paused and running ones are reset as well.
      if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
        continue;
      }
      info.statusCode = DownloadInfo.STATUS_PENDING;
      // The old status message is cleared, so a previous error no longer shows once the download
      // waits again.
      info.statusMsg = null;
      store.update(info);
      DownloadEngine.startService(getApplicationContext(), new Intent(DownloadEngine.ACTION_RUN_DOWNLOAD)
          .putExtra(DownloadEngine.EXTRA_ID, info.id.toString()));
    }
    return ListenableWorker.Result.success();
  }
}
