/*
 * Plays the picked title through holder.presenter once the AppLovin interstitial is hidden or
 * fails to display. Loading, display and clicks change nothing.
 */
package app.player.presenter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem2;

/** The AppLovin interstitial before a picked title: the title plays once it is hidden. */
public final class AppLovinAdListener implements MaxAdListener {

    public final StreamPresenter.AdHolder holder;
    public final MediaItem2 media;

    public AppLovinAdListener(StreamPresenter.AdHolder holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        holder.presenter.play(media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load failure does not call play, so this listener starts the title only after a display.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        holder.presenter.play(media);
    }
}
