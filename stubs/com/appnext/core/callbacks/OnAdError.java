/** Stand-in for the Appnext SDK's OnAdError callback. */
package com.appnext.core.callbacks;

/**
 * Told when an ad could not be loaded or shown.
 */
public interface OnAdError {

    /** Called with the error's message. */
    void adError(String error);
}
