/*
 * Receives the qualities that CastHelper resolves for a hosted stream MovieDetailsActivity.x asked
 * for, and feeds the chosen quality's url back into x with the same index and season. x resolves
 * again only when its url equals the stream's own link, so a differing quality url goes on to the
 * player choice or the in-app player.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.appcompat.app.AlertDialog;

import app.support.UiUtils;

import com.galvevik.app.R;

import b9.CastHelper;
import quality.QualityOption;
import items.SeasonItem;
import media.MediaItem2;

import java.util.ArrayList;

/** Implements CastHelper.QualityCallback */
public final class QualityCallbackHandler implements CastHelper.QualityCallback {
    public final MovieDetailsActivity activity;
    public final MediaItem2 mediaItem;
    /**
     * Position of the stream in mediaItem's videos, passed unchanged to x.
     */
    public final int index;
    public final SeasonItem seasonItem;

    static {
        DtcLoader.registerNativesForClass(59, QualityCallbackHandler.class);
        Hidden0.special_clinit_59_30(QualityCallbackHandler.class);
    }

    public QualityCallbackHandler(MovieDetailsActivity activity, MediaItem2 mediaItem, int index, SeasonItem seasonItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
        this.index = index;
        this.seasonItem = seasonItem;
    }

    /**
     * The boolean z is not read. An empty list counts as a failure and shows the same toast as
     * onError, and a list of one plays without a dialog.
     */
    @Override
    public final void a(final ArrayList<QualityOption> arrayList, final boolean z) {
        // The qualities of the stream at index: one plays at once, several are offered to choose.
        if (arrayList.isEmpty()) {
            onError();
        } else if (arrayList.size() == 1) {
            activity.x(index, mediaItem, seasonItem, arrayList.get(0).url);
        } else {
            String[] labels = new String[arrayList.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = arrayList.get(i).label;
            }
            // The labels keep the list's order, so the tapped position which picks the url at that
            // same position.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, (dialog, which) -> activity.x(index, mediaItem, seasonItem,
                            arrayList.get(which).url))
                    .show();
        }
    }

    @Override
    public final void onError() {
        // Also reached for an empty quality list, so both failures show the one message.
        UiUtils.showToast(activity,
                activity.getString(R.string.stream_is_currently_not_available_for_this_media));
    }
}
