package app.handlers;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * Unity ad of an episode row: shows the ad once it has loaded, and when it completes true plays
 * the episode at index and false downloads it. A failed load or show does nothing.
 */
public final class UnityAdListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final SerieFragment.SerieActionHandler owner;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public UnityAdListener(SerieFragment.SerieActionHandler owner, boolean rewarded, Episode episode, int index) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) owner.fragment.context, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        if (rewarded) {
            owner.playEpisode(episode, index);
        } else {
            SerieFragment.openEpisode(owner.fragment, episode);
        }
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }
}
