package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Has no fields, so its methods work only from their arguments and static state and cannot reach a
 * particular activity.
 */
public final class VungleLoadCallback implements LoadAdCallback {

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(151, VungleLoadCallback.class);
        Hidden0.special_clinit_151_20(VungleLoadCallback.class);
    }

    public VungleLoadCallback() {
        super();
    }

    @Override
    public final void onAdLoad(String placementId) {
        // The ad is ready; StreamingetailsActivity.s plays it when asked.
    }

    @Override
    public final void onError(String placementId, VungleException e) {
        Log.w("VungleLoadCallback", "No Vungle ad for " + placementId, e);
    }
}
