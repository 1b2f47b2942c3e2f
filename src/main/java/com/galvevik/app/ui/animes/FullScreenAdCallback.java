package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen ad callback bound to one activity. The activity stays reachable for as long as the
 * callback is held.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(8, FullScreenAdCallback.class);
        Hidden0.special_clinit_8_40(FullScreenAdCallback.class);
    }

    public FullScreenAdCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public final native void onAdDismissedFullScreenContent();

    @Override
    public final native void onAdFailedToShowFullScreenContent(AdError adError);

    @Override
    public final native void onAdShowedFullScreenContent();
}
