/*
 * Background job that forwards one download id from its input to the download service as a run
 * request, without reading or changing the store.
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

public class RunDownloadWorker extends Worker {

  static {
    DtcLoader.registerNativesForClass(38, RunDownloadWorker.class);
    Hidden0.special_clinit_38_20(RunDownloadWorker.class);
  }

  public RunDownloadWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /** Hands the download named in the input to the download service, which runs it. */
  @Override
  public final ListenableWorker.Result doWork() {
    String id = getInputData().getString(DownloadEngine.EXTRA_ID);
    // Without an id the job fails, and the service is not started.
    if (id == null) {
      return ListenableWorker.Result.failure();
    }
    // The status is left as stored; the service queues the id unless it already runs it.
    DownloadEngine.startService(getApplicationContext(),
        new Intent(DownloadEngine.ACTION_RUN_DOWNLOAD).putExtra(DownloadEngine.EXTRA_ID, id));
    return ListenableWorker.Result.success();
  }
}
