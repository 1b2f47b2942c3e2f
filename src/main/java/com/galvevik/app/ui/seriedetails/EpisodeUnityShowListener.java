package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class EpisodeUnityShowListener implements IUnityAdsShowListener {
    /**
     * Reaches the activity and episode only through the fields of this load listener. It holds no
     * reference of its own to either.
     */
    public final EpisodeUnityLoadListener loadListener;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(141, EpisodeUnityShowListener.class);
        Hidden0.special_clinit_141_50(EpisodeUnityShowListener.class);
    }

    public EpisodeUnityShowListener(EpisodeUnityLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    /**
     * completionState tells a finished ad from a skipped one.
     * Only a finished ad unlocks the episode, which then plays.
     */
    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState completionState) {
        if (completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            loadListener.activity.startPlayback(loadListener.episode);
        }
    }

    /** The ad could not be shown: nothing plays. */
    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String s1) {
    }
}
