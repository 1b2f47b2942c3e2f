package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class GetAndRunDownloadWorker extends Worker {

  static {
    // Binds doWork when the class first initializes, which is always before WorkManager can
    // construct and run it.
    DtcLoader.registerNativesForClass(34, GetAndRunDownloadWorker.class);
    Hidden0.special_clinit_34_20(GetAndRunDownloadWorker.class);
  }

  /**
   * Keep this signature; the default WorkManager factory looks up this constructor reflectively.
   */
  public GetAndRunDownloadWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public final native ListenableWorker.Result doWork();
}
