/*
 * Shows an IronSource interstitial once it is ready, and plays the picked title when it closes. A
 * load or show failure plays the title straight away, while opening, show success and clicks
 * change nothing.
 */
package app.player.presenter;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

/** The IronSource interstitial before a picked title: shown once ready, the title plays once closed. */
public final class IronSourceAdListener implements LevelPlayInterstitialListener {

    public final StreamPresenter presenter;
    public final MediaItem2 media;

    public IronSourceAdListener(StreamPresenter presenter, MediaItem2 media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The interstitial id from the presenter session's settings is passed as the placement
        // name to show.
        IronSource.showInterstitial(presenter.appSession.getSettings().getInterstitialId());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        presenter.play(media);
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Both failure callbacks call play, so a failed ad still leads to playback.
        presenter.play(media);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        presenter.play(media);
    }
}
