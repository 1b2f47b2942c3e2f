/** Stand-in for the Appnext SDK's OnAdLoaded callback. */
package com.appnext.core.callbacks;

import com.appnext.core.AppnextAdCreativeType;

/**
 * Told when an ad has been loaded.
 */
public interface OnAdLoaded {

    /** Called with the placement of the loaded ad and the kind of its creative. */
    void adLoaded(String bannerId, AppnextAdCreativeType creativeType);
}
