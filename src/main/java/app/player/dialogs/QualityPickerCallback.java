/*
 * Receives the quality list for one video and turns it into playback. When several qualities are
 * flagged, it shows a titled list of their labels and leaves the pick to QualityClickListener.
 * Otherwise it uses the first entry at once: it casts over a connected captured session, opens the
 * bottom option dialog for player type 1, or calls RewardDialogCallbacks.playStream. The item,
 * index, summary and session captured at construction pass unchanged into every listener it
 * builds.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.g_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;

import java.util.ArrayList;

import actions.ItemClickListener;
import app.ui.callbacks2.DismissClickListener2;
import app.ui.callbacks2.PlayerOptionClickListener;
import b9.CastHelper;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import selection.PlayerSourceClickListener;

public final class QualityPickerCallback implements CastHelper.QualityCallback {
    public final PlayerItemClickHandler holder;
    /** The holder, read as observer too. */
    public final PlayerItemClickHandler observer;
    public final CastSession castSession;
    public final MediaItem2 item;
    /**
     * In StreamClickListener this is the tapped video's position. It is passed to playStream and
     * the option listeners and never indexes result.
     */
    public final int index;
    public final AnimeSummary source;

    public QualityPickerCallback(PlayerItemClickHandler holder, CastSession castSession, MediaItem2 mediaItem, int i, AnimeSummary summary) {
        this.holder = holder;
        this.observer = holder;
        this.castSession = castSession;
        this.item = mediaItem;
        this.index = i;
        this.source = summary;
    }

    @Override
    public final void onError() {
        // A fixed literal message is shown and no dialog is opened.
        Toast.makeText(this.holder.callbacks.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> result, boolean hasMultiple) {
        PlayerItemClickHandler handler = this.holder;
        // hasMultiple, not the list size, picks the branch. A true flag with a one-entry list
        // still shows the picker, and a false flag uses only entry 0.
        if (hasMultiple) {
            if (result != null) {
                // Labels are copied in list order, so the tapped position equals the index into
                // result that QualityClickListener reads.
                CharSequence[] qualityLabels = new CharSequence[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    qualityLabels[i] = ((QualityOption) result.get(i)).label;
                }
                g_2.a_2 builder = new g_2.a_2(handler.callbacks.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) handler.callbacks.fragment.context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The listener gets this callback so it can reach holder, plus the same session,
                // list, item, index and summary.
                builder.c(qualityLabels, new QualityClickListener(this, this.castSession, result, this.item, this.index, this.source));
                builder.m();
                return;
            }
            // A null list with hasMultiple true only shows a short toast.
            Toast.makeText(handler.callbacks.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaItem2 mediaItem = this.item;
        CastSession castSession2 = this.castSession;
        RewardDialogCallbacks rewardDialogCallbacks = handler.callbacks;
        if (castSession2 != null && castSession2.isConnected()) {
            // On this path result is read at entry 0 without a null check, so the caller must pass
            // a non-empty list when hasMultiple is false.
            RewardDialogCallbacks.startCast(rewardDialogCallbacks, castSession2, result.get(0).url, mediaItem);
        } else {
            int playerType = rewardDialogCallbacks.fragment.appSession.getSettings().getPlayerType();
            RewardDialogCallbacks rewardDialogCallbacks2 = handler.callbacks;
            // Player type 1 opens the bottom option dialog. Its listeners get the whole list and
            // no chosen position.
            if (playerType == 1) {
                Dialog dialog = new Dialog(rewardDialogCallbacks2.fragment.context);
                WindowManager.LayoutParams lp =  androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialog, Window.FEATURE_NO_TITLE,
                                R.layout.dialog_bottom_stream,
                                false));
                r0_2.j(dialog, lp);
                // -1 is MATCH_PARENT, so with bottom gravity the dialog fills the window.
                lp.gravity = Gravity.BOTTOM;
                lp.width = -1;
                lp.height = -1;
                View findViewById = dialog.findViewById(R.id.vlc);
                View findViewById2 = dialog.findViewById(R.id.mxPlayer);
                View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                View findViewById4 = dialog.findViewById(R.id.webCast);
                findViewById.setOnClickListener(new PlayerOptionClickListener(this, result, this.item, this.index, dialog));
                findViewById2.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(this, result, this.item, this.index, dialog, 7));
                findViewById4.setOnClickListener(new ItemClickListener(this, result, this.item, dialog,5));
                findViewById3.setOnClickListener(new PlayerSourceClickListener(this, this.item, this.index, this.source, result, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                ((View) dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener2(dialog,16));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
            }
            // Any other player type plays the first quality's URL directly.
            RewardDialogCallbacks.playStream(rewardDialogCallbacks2, this.item, this.index, this.source, ((QualityOption) result.get(0)).url);
        }
    }
}
