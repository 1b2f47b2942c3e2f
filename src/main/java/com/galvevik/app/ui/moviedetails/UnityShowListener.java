/*
 * Follows the Unity rewarded ad that UnityLoadListener shows, reading the activity, the title and
 * the play-or-download choice through that listener. A failed show falls back to the 10 s
 * countdown, a show completed to its end calls unlocked, and any other completion state does
 * nothing, so the title stays locked.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityLoadListener loadListener;

    static {
        DtcLoader.registerNativesForClass(68, UnityShowListener.class);
        Hidden0.special_clinit_68_50(UnityShowListener.class);
    }

    public UnityShowListener(UnityLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
        // Same fallback as a failed load in UnityLoadListener.
        loadListener.activity.unlockAfterCountdown(loadListener.mediaItem, loadListener.play);
    }

    @Override
    public final void onUnityAdsShowStart(final String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(final String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        // Only an ad watched to its end unlocks the title.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            loadListener.activity.unlocked(loadListener.mediaItem, loadListener.play);
        }
    }
}
