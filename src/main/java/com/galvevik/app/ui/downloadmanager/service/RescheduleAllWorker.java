/*
 * Background job that walks every stored download and sends the download service one run request
 * for each download whose status is pending; it changes no record itself.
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

public class RescheduleAllWorker extends Worker {

  static {
    DtcLoader.registerNativesForClass(35, RescheduleAllWorker.class);
    Hidden0.special_clinit_35_20(RescheduleAllWorker.class);
  }

  public RescheduleAllWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /** Hands every download that waits for its turn to the download service. */
  @Override
  public final ListenableWorker.Result doWork() {
    DownloadStore store = DownloadEngine.getInstance(getApplicationContext()).store;
    for (DownloadInfo info : store.getAll()) {
      // Downloads in any other status are left alone; the service skips an id it already runs, so
      // a request for a running download does nothing.
      if (info.statusCode == DownloadInfo.STATUS_PENDING) {
        DownloadEngine.startService(getApplicationContext(), new Intent(DownloadEngine.ACTION_RUN_DOWNLOAD)
            .putExtra(DownloadEngine.EXTRA_ID, info.id.toString()));
      }
    }
    return ListenableWorker.Result.success();
  }
}
