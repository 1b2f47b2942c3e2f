package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

/**
 * Stand-in for the Facebook SDK's CodelessManager (the codeless event set-up): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class CodelessManager {
    /**
     * Hook run when the device is shaken to start the event set-up. It does nothing: the SDK's own
     * screens and services do not run here.
     */
    public static void b(FetchedAppSettings settings, String appId) {
    }
}
