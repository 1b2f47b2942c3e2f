package com.google.android.gms.cast.framework;

/**
 * Stand-in for Google Cast's IntroductoryOverlay: the overlay that points out the cast button.
 * The stand-in never finds a device by itself, so there is no cast button to point out.
 */
public class IntroductoryOverlay {
    /** Told when the overlay is dismissed. */
    public interface OnOverlayDismissedListener {
        /** Called once the overlay is gone. */
        void onOverlayDismissed();
    }
}
