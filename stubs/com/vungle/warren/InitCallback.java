/** Stand-in for the Vungle SDK's InitCallback. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told how Vungle.init ended.
 */
public interface InitCallback {

    /** Called when the SDK is ready. */
    void onSuccess();

    /** Called when the SDK could not start. */
    void onError(VungleException exception);

    /** Called when an ad of an auto-cached placement has been loaded. */
    void onAutoCacheAdAvailable(String placementId);
}
