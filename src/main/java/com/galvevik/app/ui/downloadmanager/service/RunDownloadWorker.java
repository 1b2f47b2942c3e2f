package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class RunDownloadWorker extends Worker {

  static {
    // Runs at class initialization, so the native doWork is bound before the first worker object
    // exists.
    DtcLoader.registerNativesForClass(38, RunDownloadWorker.class);
    Hidden0.special_clinit_38_20(RunDownloadWorker.class);
  }

  /**
   * The default WorkManager factory expects exactly this constructor signature.
   */
  public RunDownloadWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public final native ListenableWorker.Result doWork();
}
