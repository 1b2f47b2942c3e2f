/*
 * Handles the choice of a quality from a dialog list for one episode; which indexes the options
 * list, and position is the row position. A connected cast session takes priority and receives the
 * chosen URL. Otherwise the player setting decides between a bottom sheet of player choices and
 * streaming directly in the app.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;

import java.util.ArrayList;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {

    /**
     * The quality callback from the row's holder; its this$1 field gives the adapter holder used
     * for casting and streaming.
     */
    public final EpisodesAdapter.AdDialogHolder.QualityCallback holder;
    public final Episode media;

    public final ArrayList options;

    public final int position;

    public StreamChoiceListener2(EpisodesAdapter.AdDialogHolder.QualityCallback holder, Episode media, ArrayList options, int position) {
        this.holder = holder;
        this.media = media;
        this.options = options;
        this.position = position;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Episode media = this.media;
        ArrayList options = this.options;
        int position = this.position;
        EpisodesAdapter.AdDialogHolder.QualityCallback listener = this.holder;
        EpisodesAdapter.AdDialogHolder holder = listener.this$1;

        CastSession castSessions = android.support.v4.media.a_2.e(holder.this$0.context);
        // A null session, or one that is not connected, falls through to the local playback paths.
        if (castSessions != null && castSessions.isConnected()) {
            holder.startCasting(media, castSessions, ((QualityOption) options.get(which)).url);
        } else {
            // Player choice 1 asks the user which player to use; any other value streams at once.
            if (holder.this$0.settingsManager.getSettings().getPlayerChoice() == 1) {

                final Dialog dailogQuality = new Dialog(holder.this$0.context);
                final WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dailogQuality, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.r0_2.j(dailogQuality, lp);
                // The window is pinned to the bottom and sized to fill the screen.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dailogQuality.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dailogQuality.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dailogQuality.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dailogQuality.findViewById(R.id.webCast);
                // Each option gets the callback, the options, the chosen index, the episode and
                // the dialog, so whichever player is tapped uses the same quality.
                vlc.setOnClickListener(new DialogOptionClickListener(listener, options, which, media, dailogQuality, 0));

                mxPlayer.setOnClickListener(new VideoPlayerClickListener(listener, options, which, media, dailogQuality, 1));

                webCast.setOnClickListener(new PlayerOptionClickListener(listener, options, which, media, dailogQuality, 0));

                easyplexPlayer.setOnClickListener(new QualityOptionClickListener((AdDialogCallback) listener, media, position, options, which, dailogQuality));

                dailogQuality.show();
                dailogQuality.getWindow().setAttributes(lp);
                android.support.v4.media.a_2.j(dailogQuality, 1, dailogQuality.findViewById(R.id.bt_close), lp);
            } else {
                String quality = ((QualityOption) options.get(which)).url;
                // Direct streaming always uses the episode's first video entry with the chosen
                // quality URL, so getVideos must not be empty.
                holder.startStreaming(position, media, (StreamLink) media.getVideos().get(0), quality);
            }

        }
    }

}
