/*
 * Handles the outcome of resolving a trailer link through CastHelper. On success, the first
 * resolved source plays in the in-app player of TrailerPreviewActivity. On failure, a toast says
 * no trailer was found, and no YouTube video is tried.
 */
package com.galvevik.app.ui.trailer;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import b9.CastHelper;

import quality.QualityOption;

import app.support.UiUtils;

import com.galvevik.app.R;

import java.util.ArrayList;

public final class TrailerFallbackListener implements CastHelper.QualityCallback {
    static { DtcLoader.registerNativesForClass(159, TrailerFallbackListener.class); Hidden0.special_clinit_159_30(TrailerFallbackListener.class); }
    public final TrailerPreviewActivity activity;
    public final String             key;
    public final String              title;

    public TrailerFallbackListener(TrailerPreviewActivity activity, String key, String title) {
        this.activity = activity;
        this.key  = key;
        this.title         = title;
    }

    /** Plays the trailer's first source in the in-app player. */
    @Override
    public final void a(ArrayList<QualityOption> arrayList, boolean cachedContent) {
        // Index 0 is read without a size check, so a call must bring at least one source. False as
        // the last argument sends the url to UiUtils.launchStream rather than YoutubePlayer.
        activity.p(arrayList.get(0).url, title, key, false);
    }

    /** No source could be had: says no trailer was found. */
    @Override
    public final void onError() {
        UiUtils.showMessage(activity, activity.getString(R.string.trailer_not_found));
    }
}
