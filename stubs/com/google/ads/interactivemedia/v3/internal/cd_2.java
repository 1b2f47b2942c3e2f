/** Stand-in for an internal class of the Google IMA SDK (its logger): writes to the Android log. */
package com.google.ads.interactivemedia.v3.internal;

import android.util.Log;

/**
 * The SDK's log.
 */
public final class cd_2 {

    private cd_2() {
    }

    /** Logs the message under the tag at error level. */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
