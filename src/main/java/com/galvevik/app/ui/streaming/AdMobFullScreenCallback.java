package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Extends an abstract class rather than an interface. Only the three overridden events reach
 * native code; any other event uses the base class behaviour.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final StreamingetailsActivity activity;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(154, AdMobFullScreenCallback.class);
        Hidden0.special_clinit_154_40(AdMobFullScreenCallback.class);
    }

    public AdMobFullScreenCallback(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAdDismissedFullScreenContent();

    @Override
    public final native void onAdFailedToShowFullScreenContent(AdError adError);

    @Override
    public final native void onAdShowedFullScreenContent();
}
