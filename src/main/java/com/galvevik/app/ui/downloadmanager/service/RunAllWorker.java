package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class RunAllWorker extends Worker {

  static {
    // Binds the native doWork at class initialization, before any instance can be scheduled to
    // run.
    DtcLoader.registerNativesForClass(37, RunAllWorker.class);
    Hidden0.special_clinit_37_20(RunAllWorker.class);
  }

  /**
   * WorkManager's default factory builds workers through this constructor by reflection.
   */
  public RunAllWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public final native ListenableWorker.Result doWork();
}
