package com.facebook.internal;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's PlatformServiceClient (a call to the Facebook app's services):
 * the app reaches it only through its shared dispatchers; the Facebook SDK's own screens and
 * services do not run here.
 */
public class PlatformServiceClient {
    /** Told when the service answered. */
    public interface CompletedListener {
        /** Called with the answer of the service. */
        void completed(Bundle result);
    }
}
