/*
 * Turns the button actions of download notifications into calls on the shared DownloadEngine: the
 * intent's action picks pause, resume or pause-all, and the id extra names the download. An action
 * that needs an id and lacks it does nothing, and so does an unknown action.
 */
package com.galvevik.app.ui.downloadmanager.receiver;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.DownloadEngine;

import download.DownloadNotifier;

import java.util.UUID;

public class NotificationReceiver extends BroadcastReceiver {

  static {
    DtcLoader.registerNativesForClass(30, NotificationReceiver.class);
    Hidden0.special_clinit_30_20(NotificationReceiver.class);
  }

  /** Does what the action of a download notification asks: pause or resume one, or pause all. */
  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    String id = intent.getStringExtra(DownloadNotifier.EXTRA_ID);
    DownloadEngine engine = DownloadEngine.getInstance(context);
    // The id string must be a UUID; UUID.fromString throws on any other form, so the broadcast
    // would end with an exception.
    if (DownloadNotifier.ACTION_PAUSE.equals(action) && id != null) {
      engine.pauseDownload(UUID.fromString(id));
    } else if (DownloadNotifier.ACTION_RESUME.equals(action) && id != null) {
      engine.resumeDownload(UUID.fromString(id));
    } else if (DownloadNotifier.ACTION_PAUSE_ALL.equals(action)) {
      engine.pauseAll();
    }
  }
}
