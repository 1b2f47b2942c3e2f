package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.handlers.StreamPickerClickListener;

import com.galvevik.app.R;

import java.util.ArrayList;

import b9.CastHelper;

import quality.QualityOption;

import seasons.SeasonData;

public final class SerieAdsFallbackCallback implements CastHelper.QualityCallback {
    public final SerieLoadObserver loadObserver;
    public final SeasonData seasonData;
    /** The load observer, as loadObserver. */
    public final SerieLoadObserver serieLoadObserver;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(144, SerieAdsFallbackCallback.class);
        Hidden0.special_clinit_144_30(SerieAdsFallbackCallback.class);
    }

    /**
     * Unlike SerieAdsCallback, this keeps no anime or item of its own. Both stay reachable through
     * the anime and mediaItem fields of loadObserver.
     */
    public SerieAdsFallbackCallback(SerieLoadObserver loadObserver, SeasonData seasonData) {
        this.loadObserver = loadObserver;
        this.serieLoadObserver = loadObserver;
        this.seasonData = seasonData;
    }

    /**
     * The qualities of the episode's one link: with several to choose from (fromCache) the user
     * picks one, otherwise the first goes on; StreamPickerClickListener then casts it, offers the
     * players or plays it.
     */
    @Override
    public final void a(ArrayList<QualityOption> orderedOptions, boolean fromCache) {
        StreamPickerClickListener picker = new StreamPickerClickListener(this, seasonData, orderedOptions,
                loadObserver.anime, loadObserver.mediaItem);
        if (fromCache) {
            CharSequence[] labels = new CharSequence[orderedOptions.size()];
            for (int i = 0; i < orderedOptions.size(); i++) {
                labels[i] = orderedOptions.get(i).label;
            }
            new AlertDialog.Builder(loadObserver.activity, R.style.MyAlertDialogTheme)
                    .setTitle(loadObserver.activity.getString(R.string.select_qualities))
                    .setItems(labels, picker)
                    .show();
        } else {
            picker.onClick(null, 0);
        }
    }

    /** The link could not be resolved: the user is told. */
    @Override
    public final void onError() {
        Toast.makeText(loadObserver.activity, loadObserver.activity.getString(R.string.serie_link_error),
                Toast.LENGTH_SHORT).show();
    }
}
