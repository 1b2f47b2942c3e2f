/** Stand-in for the Appnext SDK's OnAdClosed callback. */
package com.appnext.core.callbacks;

/**
 * Told when an ad has been closed.
 */
public interface OnAdClosed {

    /** Called when the ad has been closed. */
    void onAdClosed();
}
