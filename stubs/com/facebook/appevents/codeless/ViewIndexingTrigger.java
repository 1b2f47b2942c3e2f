package com.facebook.appevents.codeless;

/**
 * Stand-in for the Facebook SDK's ViewIndexingTrigger (the shake detector of the codeless set-up):
 * the app reaches it only through its shared dispatchers; the Facebook SDK's own screens and
 * services do not run here.
 */
public class ViewIndexingTrigger {
    /** Told when the device is shaken. */
    public interface OnShakeListener {
        /** Called on a shake. */
        void onShake();
    }
}
