/*
 * Takes the qualities CastHelper resolved for a supported-host link from DetailsSubscriber. It
 * hands them to an AnimeServerDialogListener built with the subscriber's request and detail and
 * this callback's season. One quality goes straight to that listener as item 0, several are
 * offered in a dialog that feeds the same listener, and a null or empty list shows the error
 * toast.
 */
package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.callbacks2.AnimeServerDialogListener;
import app.ui.callbacks2.EpisodesAdapter;

import b9.CastHelper;

import com.galvevik.app.R;

import java.util.ArrayList;

import quality.QualityOption;

import seasons.SeasonData;

public final class AnimeFallbackCallback implements CastHelper.QualityCallback {

    public final DetailsSubscriber host;

    public final SeasonData source;

    static {
        DtcLoader.registerNativesForClass(16, AnimeFallbackCallback.class);
        Hidden0.special_clinit_16_30(AnimeFallbackCallback.class);
    }

    public AnimeFallbackCallback(DetailsSubscriber accessContext, SeasonData season) {
        this.host = accessContext;
        this.source = season;
    }

    /**
     * The qualities of the resolved link: the user picks one when there are several, else the
     * first is taken; AnimeServerDialogListener plays it (or offers the players).
     */
    @Override
    public final void a(ArrayList<QualityOption> qualities, boolean isMultiple) {
        // Treated like a failed resolve, so the listener is never given an index into an empty
        // list.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        AnimeServerDialogListener listener = new AnimeServerDialogListener(this, qualities, host.request, source,
                host.detail);
        if (!isMultiple) {
            // No dialog exists on this path, so the listener is called as if item 0 were tapped,
            // with null as the dialog.
            listener.onClick(null, 0);
            return;
        }
        // The tapped position is passed to the same listener as the index into qualities.
        new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme)
                .setTitle(host.activity.getString(R.string.select_qualities))
                .setItems(EpisodesAdapter.labels(qualities), listener)
                .show();
    }

    /** The link could not be resolved. */
    @Override
    public final void onError() {
        // A fixed literal, not a string resource, so it is not translated.
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
