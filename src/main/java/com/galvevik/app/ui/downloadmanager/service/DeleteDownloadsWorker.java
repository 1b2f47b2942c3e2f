/*
 * Background job that removes downloads from the store by id, and their files when asked. Any
 * download that may still be working is first stopped through a cancel intent to the download
 * service, and that intent is sent before any record is deleted.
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

import engine.DownloadScheduler;

import store.DownloadStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DeleteDownloadsWorker extends Worker {

  static {
    DtcLoader.registerNativesForClass(31, DeleteDownloadsWorker.class);
    Hidden0.special_clinit_31_20(DeleteDownloadsWorker.class);
  }

  public DeleteDownloadsWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  /**
   * Deletes the downloads named in the input, with their files when asked; the ones the service
   * may be running are stopped first.
   */
  @Override
  public final ListenableWorker.Result doWork() {
    String[] ids = getInputData().getStringArray(DownloadEngine.EXTRA_IDS);
    // With no id array in the input, the job fails without touching anything.
    if (ids == null) {
      return ListenableWorker.Result.failure();
    }
    boolean withFile = getInputData().getBoolean(DownloadEngine.EXTRA_WITH_FILE, false);
    DownloadStore store = DownloadEngine.getInstance(getApplicationContext()).store;
    List<DownloadInfo> deleted = new ArrayList<>();
    boolean active = false;
    for (String id : ids) {
      // Null entries and ids with no stored record are skipped; a malformed id makes
      // UUID.fromString throw.
      DownloadInfo info = id == null ? null : store.get(UUID.fromString(id));
      if (info != null) {
        deleted.add(info);
        // One download that is neither finished nor paused is enough to set active; e.g. ids of
        // one paused and one running download give true.
        active |= !info.isFinished() && info.statusCode != DownloadInfo.STATUS_PAUSED;
      }
    }
    if (active) {
      // The cancel carries the whole input array, unknown ids included.
      DownloadEngine.startService(getApplicationContext(),
          new Intent(DownloadEngine.ACTION_CANCEL).putExtra(DownloadEngine.EXTRA_IDS, ids));
    }
    for (DownloadInfo info : deleted) {
      store.delete(info);
      if (withFile) {
        // The result of File.delete is not checked, so a missing file still leaves the job
        // successful.
        DownloadScheduler.fileOf(info).delete();
      }
    }
    return ListenableWorker.Result.success();
  }
}
