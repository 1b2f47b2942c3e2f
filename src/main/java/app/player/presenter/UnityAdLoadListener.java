/*
 * Plays a picked title after a Unity interstitial. Once the ad loads, it is shown with this same
 * object as the show listener. A load failure, a show failure or a finished show each hand the
 * title to the presenter's play, so the title plays whether or not the ad appears. Start and click
 * do nothing.
 */
package app.player.presenter;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/** The Unity ad before a picked title: shown once loaded, the title plays once it completes or fails. */
public final class UnityAdLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {

    public final StreamPresenter presenter;
    public final MediaItem2 media;

    public UnityAdLoadListener(StreamPresenter presenter, MediaItem2 media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // UnityAds.show needs an Activity, so the presenter's context must be one or this cast
        // throws.
        UnityAds.show((Activity) presenter.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        presenter.play(media);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        presenter.play(media);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * The completion state is not checked, so a skipped ad plays the title just as a watched one
     * does.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        presenter.play(media);
    }
}
