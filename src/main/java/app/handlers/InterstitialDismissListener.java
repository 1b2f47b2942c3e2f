/*
 * Shows an interstitial ad that gates episode playback. Once the ad loads it is shown at once, and
 * when the user dismisses it the activity starts playback with the episode data captured at
 * construction. Errors, clicks, impressions and display events are ignored, so a failed load never
 * reaches startPlayback through this listener.
 */
package app.handlers;

import model.EpisodeData;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final EpisodeDetailsActivity activity;
    public final EpisodeData state;

    public InterstitialDismissListener(EpisodeDetailsActivity activity, InterstitialAd ad, EpisodeData episodeData) {
        this.activity = activity;
        this.ad = ad;
        this.state = episodeData;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad instance rather than the ad passed to the callback.
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startPlayback(this.state);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
