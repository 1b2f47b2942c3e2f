package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for an internal logging helper of the Google Mobile Ads SDK under its shrunk name. */
public final class zzes {

    private zzes() {
    }

    /** Logs message under tag. */
    public static void zzf(String tag, String message) {
        Log.d(tag, message);
    }
}
