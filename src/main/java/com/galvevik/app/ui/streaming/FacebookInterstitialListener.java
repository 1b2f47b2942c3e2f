/*
 * Handles one Facebook interstitial that StreamingetailsActivity.u creates for a channel. It shows
 * the ad as soon as it has loaded, and once the user closes it the channel plays through the
 * activity's p. A load or display error only shows the not-ready toast, so the channel does not
 * play and the user has to ask again.
 */
package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

import app.support.UiUtils;

import com.galvevik.app.R;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final StreamingetailsActivity activity;
    public final InterstitialAd ad;
    /**
     * The channel to play after dismissal; it is fixed when the listener is built in u.
     */
    public final MediaItem2 mediaItem;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(153, FacebookInterstitialListener.class);
        Hidden0.special_clinit_153_70(FacebookInterstitialListener.class);
    }

    public FacebookInterstitialListener(StreamingetailsActivity activity,
                                          InterstitialAd ad,
                                          MediaItem2 mediaItem) {
        this.activity = activity;
        this.ad = ad;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The ad was watched and closed: the channel plays.
        activity.p(mediaItem);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // No retry and no playback follow an error.
        UiUtils.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The Ad parameter has the same name as the field; the this qualifier picks the held
        // interstitial, so the ad shows as soon as it has loaded.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
