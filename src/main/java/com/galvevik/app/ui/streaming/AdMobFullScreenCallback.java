package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.support.UiUtils;

import com.galvevik.app.R;

/**
 * Extends an abstract class rather than an interface. Only the three overridden events are
 * handled here; any other event uses the base class behaviour.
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
    public final void onAdDismissedFullScreenContent() {
        // The ad was used: the next play loads another.
        activity.vungleAd = null;
        activity.v();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.vungleAd = null;
        UiUtils.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
