/*
 * Plays one of the qualities CastHelper resolved for an anime episode. A single quality is used at
 * index 0, several are offered in a dialog, and a null or empty list goes to onError. play either
 * passes the chosen url straight to AnimeDetailsActivity.o, or opens a bottom sheet of players.
 * Each player button gets a listener carrying the list, the same index and the request.
 */
package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.callbacks2.AnimeSourceClickListener;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.ExternalPlayerClickListener;
import app.ui.callbacks2.PlayerChooserClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;

import b9.CastHelper;

import com.galvevik.app.R;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;

import quality.QualityOption;

import seasons.SeasonData;

public final class AnimeSourceCallback implements CastHelper.QualityCallback {

    /** The subscriber of the details, read as host and viewHolder. */
    public final DetailsSubscriber host;
    /**
     * The same object as host.
     */
    public final DetailsSubscriber viewHolder;

    public final AnimeSummary request;

    public final SeasonData source;

    public final MediaItem2 detail;

    static {
        DtcLoader.registerNativesForClass(15, AnimeSourceCallback.class);
        Hidden0.special_clinit_15_30(AnimeSourceCallback.class);
    }

    public AnimeSourceCallback(DetailsSubscriber accessContext,
                               AnimeSummary request, SeasonData season, MediaItem2 detail) {
        this.host = accessContext;
        this.viewHolder = accessContext;
        this.request = request;
        this.source = season;
        this.detail = detail;
    }

    /**
     * The qualities of the resolved link: the user picks one when there are several, else the
     * first is taken; with external players on, the player chooser follows (VLC, MX Player, Web
     * Video Caster or the app's player), else the app's player plays it.
     */
    @Override
    public final void a(ArrayList<QualityOption> qualities, boolean isMultiple) {
        // An empty result is handled as a failure rather than indexed.
        if (qualities == null || qualities.isEmpty()) {
            onError();
            return;
        }
        if (!isMultiple) {
            play(qualities, 0);
            return;
        }
        // The tapped position is the index into qualities, so the dialog labels must follow the
        // list's order.
        new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme)
                .setTitle(host.activity.getString(R.string.select_qualities))
                .setItems(EpisodesAdapter.labels(qualities), (dialog, which) -> play(qualities, which))
                .show();
    }

    /** Plays the quality at index, or offers the players for it. */
    private void play(ArrayList<QualityOption> qualities, int index) {
        AnimeDetailsActivity activity = host.activity;
        // Only the value 1 turns the chooser on; 0 or any other value plays directly.
        if (activity.userSession.getSettings().getEnableExternalPlayers() != 1) {
            // The picked quality's url is passed as source, so the episode plays from this link
            // rather than the entry's saved one.
            AnimeDetailsActivity.o(activity, qualities.get(index).url, request, source, detail);
            return;
        }
        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
        androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both sizes, so the sheet fills
        // the window and sits at the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        // Every button's listener gets the same index, so whichever player is chosen receives the
        // quality picked above.
        dialog.findViewById(R.id.vlc).setOnClickListener(
                new PlayerChooserClickListener(this, qualities, index, request, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(
                new VideoPlayerClickListener(this, qualities, index, request, dialog, 0));
        dialog.findViewById(R.id.webCast).setOnClickListener(
                new ExternalPlayerClickListener(index, 0, this, qualities, request));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                new AnimeSourceClickListener(this, qualities, index, request, source, detail, dialog));
        com.applovin.exoplayer2.n0_2.l(dialog, 2, dialog.findViewById(R.id.bt_close), params);
    }

    /** The link could not be resolved. */
    @Override
    public final void onError() {
        // A fixed literal, not a string resource, so it is not translated.
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
