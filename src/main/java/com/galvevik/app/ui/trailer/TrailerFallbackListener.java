package com.galvevik.app.ui.trailer;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import playback.CastHelper;

import quality.QualityOption;

import java.util.ArrayList;

/**
 * Same shape as TrailerSourcesListener but without a media type. The three values are captured
 * once and never change.
 */
public final class TrailerFallbackListener implements CastHelper.QualityCallback {
    static { DtcLoader.registerNativesForClass(159, TrailerFallbackListener.class); Hidden0.special_clinit_159_30(TrailerFallbackListener.class); }
    /**
     * Holding the activity keeps it reachable while a request is pending.
     */
    public final TrailerPreviewActivity activity;
    public final String             key;
    public final String              title;

    public TrailerFallbackListener(TrailerPreviewActivity activity, String key, String title) {
        this.activity = activity;
        this.key  = key;
        this.title         = title;
    }

    @Override
    public final native void a(ArrayList<QualityOption> arrayList, boolean cachedContent);

    @Override
    public final native void onError();
}
