/** Stand-in for an internal class of the Google IMA SDK (reads the platform version). */
package com.google.ads.interactivemedia.v3.internal;

import android.os.Build;

/**
 * Reads the version of the platform the SDK runs on.
 */
public final class b0_2 {

    private b0_2() {
    }

    /** Returns the platform's API level. */
    public static int a() {
        return Build.VERSION.SDK_INT;
    }
}
