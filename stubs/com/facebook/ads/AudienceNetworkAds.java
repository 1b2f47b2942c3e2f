/** Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: nothing to set up. */
package com.facebook.ads;

import android.content.Context;

/**
 * Entry point of the SDK.
 */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /** Initialises the SDK; the stand-in needs no set-up, so this does nothing. */
    public static void initialize(Context context) {
    }

    /** Told when initialisation has finished. */
    public interface InitListener {

        /** Called with the result of the initialisation. */
        void onInitialized(InitResult result);
    }

    /** The result of an initialisation. */
    public static final class InitResult {

        public InitResult() {
        }
    }
}
