/*
 * Receives the Vungle start-up and auto-cache events; all three are ignored, so a failure goes
 * unreported.
 */
package com.galvevik.app;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public final class VungleInitCallback implements InitCallback {

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(VungleException throwable) {

    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {

    }
}
