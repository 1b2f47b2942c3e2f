/** Stand-in for the Appnext SDK's OnAdClicked callback. */
package com.appnext.core.callbacks;

/**
 * Told when an ad has been clicked.
 */
public interface OnAdClicked {

    /** Called when the ad has been clicked. */
    void adClicked();
}
