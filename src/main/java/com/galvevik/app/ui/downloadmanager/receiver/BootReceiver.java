package com.galvevik.app.ui.downloadmanager.receiver;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

  static {
    // Binds the native methods when the class loads; without it onReceive would throw
    // UnsatisfiedLinkError.
    DtcLoader.registerNativesForClass(29, BootReceiver.class);
    Hidden0.special_clinit_29_20(BootReceiver.class);
  }

  @Override
  public final native void onReceive(Context context, Intent intent);
}
