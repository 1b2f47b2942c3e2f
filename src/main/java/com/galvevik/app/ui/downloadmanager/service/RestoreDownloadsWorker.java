package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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


  @Override
  public final native ListenableWorker.Result doWork();
}
