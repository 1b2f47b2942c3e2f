package com.facebook.gamingservices;

import com.facebook.GraphResponse;

/**
 * Stand-in for the Facebook SDK's ContextSwitchDialog (the gaming context switch dialog): the app
 * reaches it only through its shared dispatchers; the Facebook SDK's own screens and services do
 * not run here.
 */
public class ContextSwitchDialog {
    /**
     * Hook run with the answer to the switch request. It does nothing: the SDK's own screens and
     * services do not run here.
     */
    public static void b(ContextSwitchDialog dialog, GraphResponse response) {
    }
}
