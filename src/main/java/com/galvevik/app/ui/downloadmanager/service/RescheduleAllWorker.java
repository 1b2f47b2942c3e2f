package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class RescheduleAllWorker extends Worker {

  static {
    // Class initialization precedes the first instance, so the native doWork is bound before any
    // call.
    DtcLoader.registerNativesForClass(35, RescheduleAllWorker.class);
    Hidden0.special_clinit_35_20(RescheduleAllWorker.class);
  }

  /**
   * WorkManager instantiates the worker reflectively with a Context and WorkerParameters.
   */
  public RescheduleAllWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public final native ListenableWorker.Result doWork();
}
