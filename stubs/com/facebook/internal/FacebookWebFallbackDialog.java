package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's FacebookWebFallbackDialog (the web dialog used when the Facebook
 * app is missing): the app reaches it only through its shared dispatchers; the Facebook SDK's own
 * screens and services do not run here.
 */
public class FacebookWebFallbackDialog {
    /**
     * Hook run when the dialog is cancelled. It does nothing: the SDK's own screens and services do
     * not run here.
     */
    public static void d(FacebookWebFallbackDialog dialog) {
    }
}
