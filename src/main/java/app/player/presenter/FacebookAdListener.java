/*
 * Shows the Facebook interstitial it was given once that ad loads, and plays the picked title
 * after the ad is dismissed. Any reported error plays the title straight away.
 */
package app.player.presenter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/** The Facebook interstitial before a picked title: shown once loaded, the title plays once dismissed. */
public final class FacebookAdListener implements InterstitialAdListener {

    public final StreamPresenter presenter;
    /**
     * The ad this listener serves; onAdLoaded shows this instance, not its Ad argument.
     */
    public final InterstitialAd interstitialAd;
    public final MediaItem2 media;

    public FacebookAdListener(StreamPresenter presenter, InterstitialAd interstitialAd, MediaItem2 media) {
        this.presenter = presenter;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error plays the title at once instead of waiting for a dismissal that will not come.
        presenter.play(media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        presenter.play(media);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
