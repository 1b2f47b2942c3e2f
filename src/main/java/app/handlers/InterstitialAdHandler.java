/*
 * Drives a Facebook interstitial shown before an episode plays. The ad is shown as soon as it
 * loads, and its dismissal continues either to the owner's playEpisode or to
 * SerieFragment.openEpisode.
 */
package app.handlers;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public  final class InterstitialAdHandler implements InterstitialAdListener {
    public final SerieFragment.SerieActionHandler owner;
    public final InterstitialAd ad;
    /**
     * Chooses the dismissal route; RewardedAdClickListener passes its isLast flag here.
     */
    public final boolean shouldCallOwner;
    public final Episode series;
    public final int position;

    public InterstitialAdHandler(SerieFragment.SerieActionHandler owner, InterstitialAd ad, boolean shouldCallOwner, Episode series, int position) {
        this.owner = owner;
        this.ad = ad;
        this.shouldCallOwner = shouldCallOwner;
        this.series = series;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // it is displayed
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (this.shouldCallOwner) {
            this.owner.playEpisode(this.series, this.position);
        } else {
            SerieFragment.openEpisode(this.owner.fragment, this.series); 
        }
    }

    /**
     * Nothing follows an error, so neither playEpisode nor openEpisode runs when the ad fails to
     * load.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, the same instance whose load config carries this
        // listener.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // ad is clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
