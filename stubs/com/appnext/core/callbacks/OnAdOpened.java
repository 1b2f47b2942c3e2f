/** Stand-in for the Appnext SDK's OnAdOpened callback. */
package com.appnext.core.callbacks;

/**
 * Told when an ad has been opened.
 */
public interface OnAdOpened {

    /** Called when the ad has been opened. */
    void adOpened();
}
