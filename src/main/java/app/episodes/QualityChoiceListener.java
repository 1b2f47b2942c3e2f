/*
 * Handles the choice of one quality entry in a dialog built for a PlayerOptionsHolder's stream.
 * The tapped index picks a QualityOption from sources. If the adapter's context has a connected
 * cast session, that option's url is cast through castQualityStream. Otherwise the player-chooser
 * setting either opens a bottom sheet of player rows wired to this choice or starts playback at
 * once through startPlayer.
 */
package app.episodes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;

import java.util.ArrayList;

import media.MediaItem2;
import app.options.PlayerOptions;
import quality.QualityOption;
import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.VideoPlayerClickListener;

public final class QualityChoiceListener implements DialogInterface.OnClickListener
{
    public final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback dialogHost;
    public final MediaItem2 media;
    /**
     * A raw ArrayList whose elements are cast to QualityOption when used; the tapped index must
     * fall inside it.
     */
    public final ArrayList sources;
    /**
     * Only the vlc row's listener receives these options.
     */
    public final PlayerOptions qualityOptions;
    /**
     * Passed unchanged to QualityOptionClickListener, EasyPlexClickListener and startPlayer; it is
     * not the tapped entry, which arrives as downloadSourceIndex.
     */
    public final int index;

    public QualityChoiceListener(final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback dialogHost, final MediaItem2 media, final ArrayList sources, final PlayerOptions qualityOptions, final int index)
    {
        this.dialogHost = dialogHost;
        this.media = media;
        this.sources = sources;
        this.qualityOptions = qualityOptions;
        this.index = index;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int downloadSourceIndex)
    {
        final MediaItem2 media = this.media;
        final ArrayList sources = this.sources;
        final PlayerOptions qualityOptions = this.qualityOptions;
        final int index = this.index;
        final PlayerOptionsAdapter.PlayerOptionsHolder.StreamQualityCallback castStreamQualityCallback = this.dialogHost;
        final PlayerOptionsAdapter.PlayerOptionsHolder holder = castStreamQualityCallback.holder;
        final CastSession session = android.support.v4.media.a_2.e(holder.outer.context);
        // A connected session takes priority over the chooser setting; a null or disconnected
        // session leads to local playback.
        if (session != null && session.isConnected()) {
            holder.castQualityStream(session, media, ((QualityOption) sources.get(downloadSourceIndex)).url);
        }
        else {
            final PlayerOptionsAdapter outer = holder.outer;
            // A value of 1 shows the player sheet; any other value skips it and plays immediately.
            if (outer.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                final Dialog dialog = new Dialog(outer.context);
                final WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.f(0, com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, attributes);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and
                // is anchored to its bottom.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
                // A series or an anime plays its first episode in MX Player and Web Video Caster
                // (VideoPlayerClickListener 7, c_2 2), a movie itself.
                final boolean episode = PlayerOptionsAdapter.PlayerOptionsHolder.firstEpisode(media) != null;
                // The vlc and easyplexPlayer rows get the same listener type whether or not the
                // item is episodic.
                linearLayout.setOnClickListener(new QualityVlcClickListener(castStreamQualityCallback, sources, downloadSourceIndex, media, qualityOptions, dialog));
                linearLayout2.setOnClickListener(episode
                        ? new VideoPlayerClickListener(castStreamQualityCallback, sources, downloadSourceIndex, media, dialog, 7)
                        : new QualityOptionClickListener(castStreamQualityCallback, sources, downloadSourceIndex, media, index, dialog, 0));
                linearLayout4.setOnClickListener(episode
                        ? new com.paypal.pyplcheckout.ui.utils.c_2(castStreamQualityCallback, sources, downloadSourceIndex, media, dialog, 2)
                        : new VideoPlayerClickListener(castStreamQualityCallback, sources, downloadSourceIndex, media, dialog, 4));
                linearLayout3.setOnClickListener(new EasyPlexClickListener(castStreamQualityCallback, media, sources, downloadSourceIndex, index, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
            }
            else {
                // Playback starts with the tapped option's url and label; for example, tapping the
                // second entry passes the url and label of sources[1] together with index.
                PlayerOptionsAdapter.PlayerOptionsHolder.startPlayer(holder, media, ((QualityOption) sources.get(downloadSourceIndex)).url, ((QualityOption) sources.get(downloadSourceIndex)).label, index);
            }
        }
    }
}
