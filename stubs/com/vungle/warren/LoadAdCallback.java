/** Stand-in for the Vungle SDK's LoadAdCallback. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told how Vungle.loadAd ended.
 */
public interface LoadAdCallback {

    /** Called when an ad of the placement has been loaded. */
    void onAdLoad(String placementId);

    /** Called when no ad could be loaded. */
    void onError(String placementId, VungleException exception);
}
