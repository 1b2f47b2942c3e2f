/** Stand-in for an internal class of the AppLovin SDK (its logger): writes to the Android log. */
package com.applovin.impl.sdk;

import android.util.Log;

/**
 * The SDK's logger.
 */
public class x_2 {

    /** Logs the message under the tag. */
    public void b(String tag, String message) {
        Log.i(tag, message);
    }
}
