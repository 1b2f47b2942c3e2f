/*
 * Background job that restarts one stored download. It reads the record for the id in its input,
 * saves it as waiting again, then sends the download service a run request for it.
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

import java.util.UUID;

public class GetAndRunDownloadWorker extends Worker {

  static {
    DtcLoader.registerNativesForClass(34, GetAndRunDownloadWorker.class);
    Hidden0.special_clinit_34_20(GetAndRunDownloadWorker.class);
  }

  public GetAndRunDownloadWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /**
   * Reads the download named in the input from the store and, unless it has succeeded, puts it
   * back in the queue and hands it to the download service.
   */
  @Override
  public final ListenableWorker.Result doWork() {
    String id = getInputData().getString(DownloadEngine.EXTRA_ID);
    if (id == null) {
      return ListenableWorker.Result.failure();
    }
    DownloadStore store = DownloadEngine.getInstance(getApplicationContext()).store;
    DownloadInfo info = store.get(UUID.fromString(id));
    // A missing record, or one that already succeeded, fails the job and leaves the store as it
    // was.
    if (info == null || info.statusCode == DownloadInfo.STATUS_SUCCESS) {
      return ListenableWorker.Result.failure();
    }
    // The status is saved as pending and the old message cleared before the service is asked, so
    // the record shows the download waiting while the service queues it.
    info.statusCode = DownloadInfo.STATUS_PENDING;
    info.statusMsg = null;
    store.update(info);
    DownloadEngine.startService(getApplicationContext(),
        new Intent(DownloadEngine.ACTION_RUN_DOWNLOAD).putExtra(DownloadEngine.EXTRA_ID, id));
    return ListenableWorker.Result.success();
  }
}
