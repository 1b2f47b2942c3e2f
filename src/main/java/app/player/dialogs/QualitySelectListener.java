/*
 * Handles a pick in the quality list that SourcePickerCallback shows, following the same steps as
 * QualityClickListener but without an index field. A connected captured cast session gets the
 * chosen URL. Otherwise player type 1 opens the bottom dialog of player options, each bound to the
 * same picker, list, chosen position and item. Any other type plays the chosen URL through
 * RewardDialogCallbacks.playStream with index 0.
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

import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.PlayerChooserClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;
import app.ui.callbacks2.MxPlayerClickListener;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final SourcePickerCallback picker;
    public final CastSession castSession;
    /**
     * Quality options in the order their labels were listed, so which indexes this list directly.
     */
    public final ArrayList qualities;
    public final MediaItem2 item;
    public final AnimeSummary source;

    public QualitySelectListener(SourcePickerCallback picker, CastSession castSession, ArrayList qualities, MediaItem2 mediaItem, AnimeSummary summary) {
        this.picker = picker;
        this.castSession = castSession;
        this.qualities = qualities;
        this.item = mediaItem;
        this.source = summary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList qualities2 = this.qualities;
        MediaItem2 mediaItem = this.item;
        AnimeSummary animeSummary = this.source;
        PlayerItemClickHandler handler = this.picker.holder;
        CastSession castSession2 = this.castSession;
        // Casting needs both a captured session and a live connection at click time; if either is
        // missing, playback stays local.
        if (castSession2 != null && castSession2.isConnected()) {
            RewardDialogCallbacks.startCast(handler.callbacks, castSession2, ((QualityOption) qualities2.get(which)).url, mediaItem);
        } else {
            int playerType = handler.callbacks.fragment.appSession.getSettings().getPlayerType();
            RewardDialogCallbacks rewardDialogCallbacks = handler.callbacks;
            if (playerType == 1) {
                Dialog dialog2 = new Dialog(rewardDialogCallbacks.fragment.context);
                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialog2, Window.FEATURE_NO_TITLE,
                                R.layout.dialog_bottom_stream,
                                false));
                r0_2.j(dialog2, lp);
                // -1 is the MATCH_PARENT value, so with bottom gravity the dialog fills the
                // window.
                lp.gravity = Gravity.BOTTOM;
                lp.width = -1;
                lp.height = -1;
                View findViewById = dialog2.findViewById(R.id.vlc);
                View findViewById2 = dialog2.findViewById(R.id.mxPlayer);
                View findViewById3 = dialog2.findViewById(R.id.easyplexPlayer);
                View findViewById4 = dialog2.findViewById(R.id.webCast);
                // Each option listener gets the list and which, the picked position, so a later
                // tap plays the same quality.
                findViewById.setOnClickListener(new MxPlayerClickListener(this.picker, qualities2, which, mediaItem, dialog2,6));
                findViewById2.setOnClickListener(new PlayerChooserClickListener(this.picker, qualities2, which, mediaItem, dialog2,8));
                findViewById4.setOnClickListener(new VideoPlayerClickListener(this.picker, qualities2, which, mediaItem, dialog2,10));
                findViewById3.setOnClickListener(new SourceOptionClickListener(this.picker,  mediaItem, animeSummary, qualities2, which, dialog2));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                ((View) dialog2.findViewById(R.id.bt_close)).setOnClickListener(new MovieDismissClickListener(dialog2,15));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                // The return keeps the direct playback below from running after the dialog opens.
                return;
            }
            // With no per-video index captured, 0 is passed as the index; the URL still comes from
            // the picked position.
            RewardDialogCallbacks.playStream(rewardDialogCallbacks, mediaItem, 0, animeSummary, ((QualityOption) qualities2.get(which)).url);
        }
    }
}
