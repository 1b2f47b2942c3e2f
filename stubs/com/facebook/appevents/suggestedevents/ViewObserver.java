package com.facebook.appevents.suggestedevents;

/**
 * Stand-in for the Facebook SDK's ViewObserver (the watcher of a screen's views): the app reaches
 * it only through its shared dispatchers; the Facebook SDK's own screens and services do not run
 * here.
 */
public class ViewObserver {
    /**
     * Hook that looks at the views of the screen. It does nothing: the SDK's own screens and
     * services do not run here.
     */
    public static void a(ViewObserver observer) {
    }
}
