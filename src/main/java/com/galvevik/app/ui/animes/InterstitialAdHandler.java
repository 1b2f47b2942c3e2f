/*
 * Follows the Facebook interstitial that AnimeDetailsActivity.r loads before playing a history
 * entry. The ad is shown as soon as it loads. Both its dismissal and a load error go on to
 * activity.s with the stored request and detail, so playback never depends on the ad succeeding.
 */
package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.AnimeSummary;
import media.MediaItem2;

public final class InterstitialAdHandler implements InterstitialAdListener {

    public final AnimeDetailsActivity activity;

    public final InterstitialAd interstitial;

    public final AnimeSummary request;

    public final MediaItem2 detail;

    static {
        DtcLoader.registerNativesForClass(7, InterstitialAdHandler.class);
        Hidden0.special_clinit_7_70(InterstitialAdHandler.class);
    }

    public InterstitialAdHandler(AnimeDetailsActivity animeDetailsActivity,
                                 InterstitialAd interstitialAd,
                                 AnimeSummary request, MediaItem2 detail) {
        this.activity = animeDetailsActivity;
        this.interstitial = interstitialAd;
        this.request = request;
        this.detail = detail;
    }

    /**
     * Clicks, the display and impressions need no action here.
     */
    @Override
    public final void onAdClicked(Ad ad) {
    }

    /** The ad shows as soon as it is loaded. */
    @Override
    public final void onAdLoaded(Ad ad) {
        // Shown only once loaded, since an interstitial cannot show before its content arrives.
        interstitial.show();
    }

    /** An ad that fails does not hold the episode back: it loads. */
    @Override
    public final void onError(Ad ad, AdError adError) {
        // On error the episode loads at once, as if no ad had been requested.
        activity.s(request, detail);
    }

    /** The ad closed: the episode loads. */
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The episode request starts only after the ad closes, so it never loads behind the ad.
        activity.s(request, detail);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
