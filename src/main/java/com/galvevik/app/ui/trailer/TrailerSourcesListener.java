package com.galvevik.app.ui.trailer;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import b9.CastHelper;

import quality.QualityOption;

import app.support.UiUtils;

import com.galvevik.app.R;

import java.util.ArrayList;

/**
 * Quality callback tied to one trailer request. The key, title and type are fixed at construction,
 * so a late result still reports the request that created it.
 */
public final class TrailerSourcesListener implements CastHelper.QualityCallback {
    static { DtcLoader.registerNativesForClass(158, TrailerSourcesListener.class); Hidden0.special_clinit_158_30(TrailerSourcesListener.class); }
    /**
     * A strong reference: the activity stays reachable for as long as this listener is held.
     */
    public final TrailerPreviewActivity activity;
    public final String             key;
    public final String              title;
    public final String          type;

    public TrailerSourcesListener(TrailerPreviewActivity activity, String key, String title, String type) {
        this.activity = activity;
        this.key = key;
        this.title        = title;
        this.type        = type;
    }

    /** Plays the trailer's first source in the in-app player. */
    @Override
    public final void a(ArrayList<QualityOption> arrayList, boolean cachedContent) {
        activity.p(arrayList.get(0).url, title, key, false);
    }

    /** No source could be had: the YouTube video key plays instead, or no trailer is found. */
    @Override
    public final void onError() {
        if (key != null && !key.isEmpty()) {
            activity.p(key, title, type, true);
        } else {
            UiUtils.showMessage(activity, activity.getString(R.string.trailer_not_found));
        }
    }
}
