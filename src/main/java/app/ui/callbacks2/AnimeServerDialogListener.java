/*
 * When the external-players setting is 1, a bottom dialog offers four players, and each button's
 * listener gets the owner callback, the quality list, the chosen position and the episode; the
 * in-app player button also gets the season data, the media item and the dialog. Otherwise the
 * chosen QualityOption's url goes straight to AnimeDetailsActivity.playStream.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeFallbackCallback;
import com.galvevik.app.ui.animes.DetailsSubscriber;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;
import seasons.SeasonData;
import quality.QualityOption;

/**
 * Handles quality selection and goes either to the player or a player choice dialog.
 */
public final class AnimeServerDialogListener implements DialogInterface.OnClickListener {
    public final AnimeFallbackCallback owner;
    /**
     * Raw list whose entries are QualityOption objects; the clicked position indexes it.
     */
    public final ArrayList items;
    public final AnimeSummary episode;
    public final SeasonData details;
    public final MediaItem2 entry;

    public AnimeServerDialogListener(AnimeFallbackCallback owner, ArrayList items, AnimeSummary episode,
                                     SeasonData details, MediaItem2 entry) {
        this.owner = owner;
        this.items = items;
        this.episode = episode;
        this.details = details;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        ArrayList list = items;
        AnimeSummary episodeItem = episode;
        SeasonData page = details;
        MediaItem2 mediaItem = entry;
        AnimeFallbackCallback ownerCallback = owner;
        DetailsSubscriber subscriber = ownerCallback.host;
        // Only the exact value 1 enables the player dialog; any other value plays in-app at once.
        boolean canStreamExternally = subscriber.activity.userSession.getSettings().getEnableExternalPlayers() == 1;
        AnimeDetailsActivity activity = subscriber.activity;
        if (canStreamExternally) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at the bottom
            // and fills the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            View vlc = dialog.findViewById(R.id.vlc);
            View mxPlayer = dialog.findViewById(R.id.mxPlayer);
            View viddy = dialog.findViewById(R.id.easyplexPlayer);
            View chromeCast = dialog.findViewById(R.id.webCast);

            // The web-cast button gets DialogActionListener with 1. VLC and MX Player share
            // WebCastClickListener and differ only in the last argument, 2 against 1.
            chromeCast.setOnClickListener(new DialogActionListener(position, 1, ownerCallback, list, episodeItem));
            vlc.setOnClickListener(new WebCastClickListener(ownerCallback, list, position, episodeItem, dialog, 2));
            mxPlayer.setOnClickListener(new WebCastClickListener(ownerCallback, list, position, episodeItem, dialog, 1));
            viddy.setOnClickListener(new EasyPlexClickListener(ownerCallback, list, position, episodeItem, page, mediaItem, dialog));
            dialog.show();
            // The layout params are applied after show().
            dialog.getWindow().setAttributes(params);
            androidx.datastore.preferences.protobuf.r0_2.i(dialog, 2, dialog.findViewById(R.id.bt_close), params);
        } else {
            // An out-of-range position makes list.get throw IndexOutOfBoundsException.
            AnimeDetailsActivity.playStream(activity, ((QualityOption) list.get(position)).url, episodeItem, page, mediaItem);
        }
    }
}
