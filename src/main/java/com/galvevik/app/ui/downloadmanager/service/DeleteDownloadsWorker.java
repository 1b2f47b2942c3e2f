package com.galvevik.app.ui.downloadmanager.service;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class DeleteDownloadsWorker extends Worker {

  static {
    // The static block runs before any instance is built, so doWork is bound before WorkManager
    // can call it.
    DtcLoader.registerNativesForClass(31, DeleteDownloadsWorker.class);
    Hidden0.special_clinit_31_20(DeleteDownloadsWorker.class);
  }

  /**
   * WorkManager's default factory creates workers by reflection through this exact constructor
   * signature.
   */
  public DeleteDownloadsWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public final native ListenableWorker.Result doWork();
}
