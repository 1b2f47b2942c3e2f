package com.galvevik.app.ui.downloadmanager.receiver;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {

  static {
    // Runs once, before the first instance exists, so onReceive has a bound implementation when
    // the system calls it.
    DtcLoader.registerNativesForClass(30, NotificationReceiver.class);
    Hidden0.special_clinit_30_20(NotificationReceiver.class);
  }

  @Override
  public final native void onReceive(Context context, Intent intent);
}
