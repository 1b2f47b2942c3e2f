/*
 * Shows the Facebook interstitial as soon as it loads, and when the user dismisses it, continues
 * to the episode. With retryAfterDismiss, loadEpisodeStream gets the stored item and index;
 * otherwise EpisodesAdapter.startEpisode runs. onError does nothing, so after a load error neither
 * path runs.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * Facebook interstitial ad listener.
 */
public final class InterstitialAdListenerImpl implements InterstitialAdListener {
    public final EpisodesAdapter.AdDialogHolder owner;
    /**
     * The ad this listener displays; onAdLoaded shows this field rather than the callback's
     * argument.
     */
    public final InterstitialAd ad;
    /**
     * Picks the dismissal path: true reloads the stream at index, and false starts the episode
     * directly.
     */
    public final boolean retryAfterDismiss;
    public final Episode item;
    public final int index;

    public InterstitialAdListenerImpl(EpisodesAdapter.AdDialogHolder owner, InterstitialAd ad,
                               boolean retryAfterDismiss, Episode item, int index) {
        this.owner = owner;
        this.ad = ad;
        this.retryAfterDismiss = retryAfterDismiss;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        if (retryAfterDismiss) {
            owner.loadEpisodeStream(item, index);
        } else {
            EpisodesAdapter.startEpisode(owner.adapter, item);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
