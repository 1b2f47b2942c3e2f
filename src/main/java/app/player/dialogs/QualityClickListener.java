/*
 * Handles a pick in the quality list that QualityPickerCallback shows. If a cast session was
 * captured and is connected, the chosen quality's URL is cast. Otherwise the settings' player type
 * decides between a bottom dialog of player options and direct playback through
 * RewardDialogCallbacks.playStream. Each option in that dialog gets its own listener, built from
 * the same picker, quality list, chosen position, media item and index, so a later tap plays the
 * same stream.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.r0_2;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;

import java.util.ArrayList;

import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.PlayerChooserClickListener;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import selection.PlayerItemClickListener;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback picker;
    public final CastSession castSession;
    public final ArrayList qualities;
    public final MediaItem2 item;
    /**
     * Passed unchanged to playStream and to the option listeners as their index argument. It is
     * not the quality position, which arrives as which.
     */
    public final int index;
    public final AnimeSummary source;

    public QualityClickListener(QualityPickerCallback picker, CastSession castSession, ArrayList qualities, MediaItem2 mediaItem, int i, AnimeSummary summary) {
        this.picker = picker;
        this.castSession = castSession;
        this.qualities = qualities;
        this.item = mediaItem;
        this.index = i;
        this.source = summary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList qualities2 = this.qualities;
        MediaItem2 mediaItem = this.item;
        int i = this.index;
        AnimeSummary animeSummary = this.source;
        PlayerItemClickHandler handler = this.picker.holder;
        CastSession castSession2 = this.castSession;
        // A null session, or one no longer connected, falls through to local playback. Casting
        // needs both a captured session and a live connection at click time.
        if (castSession2 != null && castSession2.isConnected()) {
            RewardDialogCallbacks.startCast(handler.callbacks, castSession2, ((QualityOption) qualities2.get(which)).url, mediaItem);
        } else {
            int playerType = handler.callbacks.fragment.appSession.getSettings().getPlayerType();
            RewardDialogCallbacks rewardDialogCallbacks = handler.callbacks;
            // Player type 1 opens the option dialog; any other value plays the chosen URL at once.
            if (playerType == 1) {
                Dialog dialog2 = new Dialog(rewardDialogCallbacks.fragment.context);
                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialog2, Window.FEATURE_NO_TITLE,
                                R.layout.dialog_bottom_stream,
                                false));
                r0_2.j(dialog2, lp);
                // Bottom gravity with -1, the MATCH_PARENT value, for width and height makes the
                // dialog fill the window from the bottom.
                lp.gravity = Gravity.BOTTOM;
                lp.width = -1;
                lp.height = -1;
                View findViewById = dialog2.findViewById(R.id.vlc);
                View findViewById2 = dialog2.findViewById(R.id.mxPlayer);
                View findViewById3 = dialog2.findViewById(R.id.easyplexPlayer);
                View findViewById4 = dialog2.findViewById(R.id.webCast);
                // All four option listeners get the quality list and which, the picked position,
                // so each can read the same URL later.
                findViewById.setOnClickListener(new PlayClickListener(this.picker, qualities2, which, mediaItem, i, dialog2));
                findViewById2.setOnClickListener(new PlayerItemClickListener(this.picker, qualities2, which, mediaItem, i, dialog2,2));
                findViewById4.setOnClickListener(new PlayerChooserClickListener(this.picker, qualities2, which, mediaItem, dialog2,7));
                findViewById3.setOnClickListener(new StreamOptionClickListener(this.picker, mediaItem, i, animeSummary, qualities2, which, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                ((View) dialog2.findViewById(R.id.bt_close)).setOnClickListener(new DismissDialogOnClickListener(dialog2,16));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                // The return keeps the direct playback call below from also running after the
                // dialog opens.
                return;
            }
            RewardDialogCallbacks.playStream(rewardDialogCallbacks, mediaItem, i, animeSummary, ((QualityOption) qualities2.get(which)).url);
        }
    }
}
