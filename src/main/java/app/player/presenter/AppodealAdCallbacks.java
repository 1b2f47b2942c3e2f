/*
 * Shows the Appodeal interstitial over presenter.context as soon as it loads. The picked title
 * plays when the ad closes, fails to load or fails to show.
 */
package app.player.presenter;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem2;

/** The Appodeal interstitial before a picked title: shown once loaded, the title plays once closed. */
public final class AppodealAdCallbacks implements InterstitialCallbacks {

    public final StreamPresenter presenter;
    public final MediaItem2 media;

    public AppodealAdCallbacks(StreamPresenter presenter, MediaItem2 media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // presenter.context must be an Activity, or the cast throws ClassCastException.
        Appodeal.show((Activity) presenter.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
        presenter.play(media);
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        presenter.play(media);
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        // Closing is the path to playback after an ad has been shown.
        presenter.play(media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
