package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/**
 * The field ad is fixed at construction. In each callback the parameter named ad shadows that
 * field, so this.ad is needed to reach the stored instance.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final InterstitialAd ad;
    public final MediaItem2 mediaItem;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(153, FacebookInterstitialListener.class);
        Hidden0.special_clinit_153_70(FacebookInterstitialListener.class);
    }

    /**
     * The activity, ad and item are kept for the listener's whole life, so they stay reachable
     * while the ad SDK keeps this listener.
     */
    public FacebookInterstitialListener(StreamingetailsActivity activity,
                                          InterstitialAd ad,
                                          MediaItem2 mediaItem) {
        this.activity = activity;
        this.ad = ad;
        this.mediaItem = mediaItem;
    }

    @Override
    public final native void onInterstitialDisplayed(Ad ad);

    @Override
    public final native void onInterstitialDismissed(Ad ad);

    @Override
    public final native void onError(Ad ad, AdError error);

    @Override
    public final native void onAdLoaded(Ad ad);

    @Override
    public final native void onAdClicked(Ad ad);

    @Override
    public final native void onLoggingImpression(Ad ad);
}
