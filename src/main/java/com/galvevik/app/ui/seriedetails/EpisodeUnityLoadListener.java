package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import model.EpisodeData;

public final class EpisodeUnityLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final EpisodeData episode;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(142, EpisodeUnityLoadListener.class);
        Hidden0.special_clinit_142_30(EpisodeUnityLoadListener.class);
    }

    /**
     * The load callbacks receive only a unit id and error details. The episode they act on is the
     * one fixed here.
     */
    public EpisodeUnityLoadListener(EpisodeDetailsActivity activity, EpisodeData episode) {
        this.activity = activity;
        this.episode = episode;
    }

    /** The ad loaded: it is shown, and EpisodeUnityShowListener hears how it ends. */
    @Override
    public final void onUnityAdsAdLoaded(String unit_id) {
        UnityAds.show(activity, unit_id, new EpisodeUnityShowListener(this));
    }

    /** No ad: the user is told, and nothing plays. */
    @Override
    public final void onUnityAdsFailedToLoad(String unit_id, UnityAds.UnityAdsLoadError error, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
