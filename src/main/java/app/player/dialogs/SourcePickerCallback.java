/*
 * Receives the qualities resolved for a media item and starts playback from them. A true
 * hasMultiple shows a titled list of labels, handled by QualitySelectListener. Otherwise the first
 * entry is cast over a connected captured session, offered in the bottom option dialog for player
 * type 1, or played through RewardDialogCallbacks.playStream with index 0. Unlike
 * QualityPickerCallback it captures no index and reads the summary from the holder's summary field
 * each time.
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

import dialogs.DialogCancelListener;
import actions.ItemClickListener;
import app.ui.callbacks2.ActionDialogClickListener;
import app.episodes.QualityOptionClickListener;
import app.handlers.DialogActionListener;
import b9.CastHelper;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;

public final class SourcePickerCallback implements CastHelper.QualityCallback {
    public final PlayerItemClickHandler holder;
    /** The holder, read as observer and callback too. */
    public final PlayerItemClickHandler observer;
    public final PlayerItemClickHandler callback;
    public final CastSession castSession;
    public final MediaItem2 item;

    public SourcePickerCallback(PlayerItemClickHandler holder, CastSession castSession, MediaItem2 mediaItem) {
        this.holder = holder;
        this.observer = holder;
        this.callback = holder;
        this.castSession = castSession;
        this.item = mediaItem;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.callbacks.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> result, boolean hasMultiple) {
        PlayerItemClickHandler handler = this.holder;
        // The flag, not the list size, picks the branch, so a true flag with one entry still shows
        // the list.
        if (hasMultiple) {
            if (result != null) {
                CharSequence[] qualityLabels = new CharSequence[result.size()];
                // Labels keep list order, so the tapped position equals the index
                // QualitySelectListener reads from result.
                for (int i2 = 0; i2 < result.size(); i2++) {
                    qualityLabels[i2] = ((QualityOption) result.get(i2)).label;
                }
                g_2.a_2 builder = new g_2.a_2(handler.callbacks.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(handler.callbacks.fragment.context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.c(qualityLabels, new QualitySelectListener(this, this.castSession, result, this.item, handler.summary));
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
        // With hasMultiple false, result is read at entry 0 without checks, so the caller must
        // pass at least one quality.
        if (castSession2 != null && castSession2.isConnected()) {
            RewardDialogCallbacks.startCast(rewardDialogCallbacks, castSession2, result.get(0).url, mediaItem);
            return;
        }
        int playerType = rewardDialogCallbacks.fragment.appSession.getSettings().getPlayerType();
        RewardDialogCallbacks rewardDialogCallbacks2 = handler.callbacks;
        // Player type 1 opens the bottom option dialog. Its listeners get the whole list and no
        // picked position.
        if (playerType == 1) {
            Dialog dialog = new Dialog(rewardDialogCallbacks2.fragment.context);
            WindowManager.LayoutParams lp =  androidx.datastore.preferences.protobuf.e_2.f(0,
                    com.applovin.exoplayer2.n0_2.e(dialog, Window.FEATURE_NO_TITLE,
                            R.layout.dialog_bottom_stream,
                            false));
            r0_2.j(dialog, lp);
            // -1 equals MATCH_PARENT, so with bottom gravity the dialog fills the window.
            lp.gravity = Gravity.BOTTOM;
            lp.width = -1;
            lp.height = -1;
            View findViewById = dialog.findViewById(R.id.vlc);
            View findViewById2 = dialog.findViewById(R.id.mxPlayer);
            View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
            View findViewById4 = dialog.findViewById(R.id.webCast);
            findViewById.setOnClickListener(new QualityOptionClickListener(this, result, this.item, dialog,10));
            findViewById2.setOnClickListener(new ItemClickListener(this, result, this.item, dialog,6));
            findViewById4.setOnClickListener(new ActionDialogClickListener(this, result, this.item, dialog,4));
            findViewById3.setOnClickListener(new DialogActionListener(this, this.item, handler.summary, result, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            ((View) dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogCancelListener(dialog,14));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // Returning skips the direct playback call below.
            return;
        }
        // Any other player type plays the first quality with index 0.
        RewardDialogCallbacks.playStream(rewardDialogCallbacks2, this.item, 0, handler.summary, result.get(0).url);
    }
}
