/*
 * Handles the sources CastHelper resolves for the trailer link that TrailerPreviewActivity.q
 * started. If the answer is not cached, the first source plays at once; otherwise the user picks a
 * quality from a dialog. A failed resolve falls back to the YouTube video id held in key, and
 * playback goes through TrailerPreviewActivity.p, whose last argument picks YoutubePlayer or the
 * in-app stream.
 */
package com.galvevik.app.ui.trailer;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import b9.CastHelper;

import quality.QualityOption;

import androidx.appcompat.app.AlertDialog;

import app.support.UiUtils;
import app.ui.callbacks2.ActionClickListener;

import com.galvevik.app.R;

import java.util.ArrayList;

public final class TrailerSourcesListener implements CastHelper.QualityCallback {
    static { DtcLoader.registerNativesForClass(158, TrailerSourcesListener.class); Hidden0.special_clinit_158_30(TrailerSourcesListener.class); }
    public final TrailerPreviewActivity activity;
    /**
     * The YouTube video id tried by onError, also handed to ActionClickListener with the sources.
     */
    public final String             key;
    public final String              title;
    /**
     * Passed as mediaType only on the YouTube fallback path.
     */
    public final String          type;

    public TrailerSourcesListener(TrailerPreviewActivity activity, String key, String title, String type) {
        this.activity = activity;
        this.key = key;
        this.title        = title;
        this.type        = type;
    }

    /**
     * Plays the trailer's source in the in-app player; with several, the user picks the quality
     * first (ActionClickListener kind 1).
     */
    @Override
    public final void a(ArrayList<QualityOption> arrayList, boolean cachedContent) {
        // The dialog branch is chosen by cachedContent alone, not by list size: with false, index
        // 0 plays even when several qualities came back.
        if (!cachedContent) {
            activity.p(arrayList.get(0).url, title, key, false);
            return;
        }
        // Labels keep the list order, so a position the dialog reports matches the QualityOption
        // at the same index in arrayList.
        String[] labels = new String[arrayList.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = arrayList.get(i).label;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_qualities)
                .setItems(labels, new ActionClickListener(this, key, arrayList, title, 1))
                .show();
    }

    /** No source could be had: the YouTube video key plays instead, or no trailer is found. */
    @Override
    public final void onError() {
        // A null or empty key means there is no YouTube id, so the not-found message is shown
        // instead. True as the last argument makes p open YoutubePlayer with key as its link
        // extra.
        if (key != null && !key.isEmpty()) {
            activity.p(key, title, type, true);
        } else {
            UiUtils.showMessage(activity, activity.getString(R.string.trailer_not_found));
        }
    }
}
