/*
 * Receives the quality list fetched for an episode row and decides how to play it. With the flag
 * set, the user picks a quality from a list dialog. Otherwise playback goes to a connected cast
 * session, or to a bottom dialog of player options when the player chooser setting is 1, or
 * straight to the row's playStream with the first quality. Every listener built here receives this
 * callback and reaches the row through holder.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.g_2;
import androidx.datastore.preferences.protobuf.e_2;
import androidx.datastore.preferences.protobuf.r0_2;

import com.applovin.exoplayer2.n0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;

import comments.CommentSendListener;
import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;
import b9.CastHelper;

import java.util.ArrayList;

public final class StreamSelectionCallback implements CastHelper.QualityCallback {
    /**
     * Passed as playStream's first argument and also used to index the episode's stream links.
     */
    public final int position;
    public final Episode episode;
    /** The row, read as listener too. */
    public final EpisodesAdapter.AdDialogHolder holder;
    public final EpisodesAdapter.AdDialogHolder listener;

    public StreamSelectionCallback(EpisodesAdapter.AdDialogHolder adDialogHolder, Episode episode, int i) {
        this.holder = adDialogHolder;
        this.listener = adDialogHolder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onQualitiesResult(ArrayList<QualityOption> arrayList, boolean z) {
        EpisodesAdapter.AdDialogHolder adDialogHolder = this.holder;
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so dialog item i stands for arrayList.get(i)
                // when StreamChoiceListener receives the list.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                g_2.a_2 builder = new g_2.a_2(adDialogHolder.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adDialogHolder.this$0.context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.c(charSequenceArr, new StreamChoiceListener(this, this.episode, arrayList, this.position, 1));
                builder.m();
                return;
            }
            // A null list on the picker path only shows a "NULL" toast and starts nothing.
            Toast.makeText(adDialogHolder.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        int i2 = this.position;
        Episode episode = this.episode;
        CastSession castSession = android.support.v4.media.a_2.e(adDialogHolder.this$0.context);
        // A null or disconnected CastSession keeps playback local.
        if (castSession == null || !castSession.isConnected()) {
            EpisodesAdapter episodesAdapter = adDialogHolder.this$0;
            // Chooser setting 1 shows the player-option dialog; any other value plays at once.
            if (episodesAdapter.session.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(episodesAdapter.context);
                WindowManager.LayoutParams f = e_2.f(0, n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                r0_2.j(dialog, f);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored at the bottom.
                f.gravity = 80;
                f.width = -1;
                f.height = -1;
                View findViewById = dialog.findViewById(R.id.vlc);
                View findViewById2 = dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View findViewById3 = dialog.findViewById(R.id.webCast);
                // Each option view gets its own listener carrying this callback, the qualities,
                // the episode and the dialog; only the last listener also gets position.
                findViewById.setOnClickListener(new CommentDialogClickListener(this, arrayList, episode, dialog, 1));
                findViewById2.setOnClickListener(new MxPlayerClickListener(this, arrayList, episode, dialog, 2));
                findViewById3.setOnClickListener(new CommentSendListener(this, arrayList, episode, dialog, 2));
                linearLayout.setOnClickListener(new PlayerChooserClickListener(this, episode, i2, arrayList, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(f);
                n0_2.l(dialog, 2, dialog.findViewById(R.id.bt_close), f);
                return;
            }
            // Without the chooser, the first quality is played with the stream link at position.
            String str = arrayList.get(0).url;
            adDialogHolder.playStream(i2, episode, (StreamLink) episode.getStreamLinks().get(i2), str);
            return;
        }
        // When casting, the first quality is used, as with local playback.
        adDialogHolder.playCastStream(episode, castSession, arrayList.get(0).url);
    }

    @Override
    public final void onError() {
        // A failed quality fetch only shows a short "Error" toast.
        Toast.makeText(this.holder.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
