package com.galvevik.app.ui.downloadmanager.receiver;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.DownloadEngine;

public class BootReceiver extends BroadcastReceiver {

  static {
    // Binds the native methods when the class loads; without it onReceive would throw
    // UnsatisfiedLinkError.
    DtcLoader.registerNativesForClass(29, BootReceiver.class);
    Hidden0.special_clinit_29_20(BootReceiver.class);
  }

  /**
   * After the device has started (or the app was updated), the downloads that were running are
   * taken up again.
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (Intent.ACTION_BOOT_COMPLETED.equals(action) || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
      DownloadEngine.getInstance(context).restoreDownloads();
    }
  }
}
