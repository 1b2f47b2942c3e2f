/*
 * Kind 0 treats the tapped position as a video of a media item. It stores that video's user token
 * and app name in AppConfig. Then it either opens an embed screen, resolves qualities through a
 * fresh CastHelper with a QualityPickerCallback, casts, shows the bottom player dialog, or plays
 * directly. Every other kind reads the captured objects as context, title, quality list and
 * section, and launches the tapped quality's URL.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.r0_2;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ui.callbacks2.ExternalPlayerClickListener;
import app.ui.callbacks2.PlayerChooserClickListener;
import app.ui.callbacks2.StreamDialogClickListener;
import app.episodes.DialogActionClickListener;
import b9.CastHelper;
import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import player.PlayerFragment.RewardDialogCallbacks;
import player.PlayerFragment.RewardDialogCallbacks.PlayerItemClickHandler;
import app.support.AppConfig;
import app.support.UiUtils;

// Handles a pick in a list dialog; kind tells which of the two uses the captured values belong to.
public final class StreamClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the video flow; any other value, not only 1, selects the launch flow.
     */
    public final int kind;
    /**
     * The captured objects are untyped because their meaning depends on kind. In kind 0, host,
     * castTarget, streams and label hold the handler, media item, cast session and summary, so the
     * names do not match their content there.
     */
    public final Object host;
    public final Object castTarget;
    public final Object streams;
    public final Object label;

    public StreamClickListener(Object host, Object castTarget, Object streams, Object label, int kind) {
        this.kind = kind;
        this.host = host;
        this.castTarget = castTarget;
        this.streams = streams;
        this.label = label;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object label = this.label;
        Object streams = this.streams;
        Object castTarget = this.castTarget;
        Object host = this.host;
        switch (kind) {
            case 0:
                {
                    PlayerItemClickHandler handler = (PlayerItemClickHandler) host;
                    MediaItem2 mediaItem = (MediaItem2) castTarget;
                    CastSession session = (CastSession) streams;
                    AnimeSummary summary = (AnimeSummary) label;
                // Token and app name are written to AppConfig only when present and non-empty, so
                // an earlier video's values stay in place when this one lacks them.
                if (mediaItem.getVideos().get(which).getUserToken() != null
                        && !mediaItem.getVideos().get(which).getUserToken().isEmpty()
                ) {
                    AppConfig.userToken = mediaItem.getVideos().get(which).getUserToken();
                }
                if (mediaItem.getVideos().get(which).getAppName() != null
                        && !mediaItem.getVideos().get(which).getAppName().isEmpty()
                ) {
                    AppConfig.appName = mediaItem.getVideos().get(which).getAppName();
                }

                // Type 1 videos go to EmbedActivity with the link under the extra key link, and
                // skip every player path below.
                if (mediaItem.getVideos().get(which).getType() == 1) {
                    Intent i = new Intent(handler.callbacks.fragment.context, EmbedActivity.class);
                    i.putExtra("link", mediaItem.getVideos().get(which).getLink());
                    handler.callbacks.fragment.context.startActivity(i);
                } else {
                    // Source type 1 hands the link to a new CastHelper, which replaces any earlier
                    // one on the fragment. QualityPickerCallback, set as its callback, is the
                    // QualityCallback that handles the result.
                    if (mediaItem.getVideos().get(which).getSourceType() == 1) {
                        handler.callbacks.fragment.castHelper =
                                new CastHelper(handler.callbacks.fragment.context);
                        // castContext is a static field, so setting it here affects every
                        // CastHelper. It is set only when the settings carry a cast app id and the
                        // a_2.q check returns false.
                        if (handler.callbacks.fragment.appSession.getSettings()
                                .getCastAppId() != null
                                && !android.support.v4.media.a_2.q(handler.callbacks.fragment.appSession)
                        ) {
                            CastHelper.castContext = r0_2.d(handler.callbacks.fragment.appSession, handler.callbacks.fragment.castHelper);
                        }
                        // The base URL and callback are assigned before loadUrl so both are in
                        // place when the load begins.
                        handler.callbacks.fragment.castHelper.castBaseUrl =
                                AppConfig.apiBaseUrl;
                        handler.callbacks.fragment.castHelper.callback =
                                new QualityPickerCallback(handler, session, mediaItem, which, summary);
                        handler.callbacks.fragment.castHelper.loadUrl(
                                mediaItem.getVideos().get(which).getLink()
                        );
                    } else {
                        RewardDialogCallbacks callbacks2 =
                                handler.callbacks;
                        // Other source types use the link directly: cast over a connected session,
                        // else the player type decides as in QualityClickListener.
                        if (session != null && session.isConnected()) {
                            RewardDialogCallbacks.startCast(callbacks2, session,
                                    mediaItem.getVideos().get(which).getLink(), mediaItem);
                        } else {
                            int playerType = callbacks2.fragment.appSession.getSettings()
                                    .getPlayerType();
                            if (playerType == 1) {
                                Dialog dialog = new Dialog(
                                        callbacks2.fragment.context);
                                WindowManager.LayoutParams lp = androidx.datastore.preferences.protobuf.e_2.f(0,
                                        com.applovin.exoplayer2.n0_2.e(dialog, Window.FEATURE_NO_TITLE,
                                                R.layout.dialog_bottom_stream,
                                                false));
                                r0_2.j(dialog, lp);
                                lp.gravity = Gravity.BOTTOM;
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                LinearLayout vlc =
                                        dialog.findViewById(R.id.vlc);
                                LinearLayout mx =
                                        dialog.findViewById(R.id.mxPlayer);
                                LinearLayout easy =
                                        dialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast =
                                        dialog.findViewById(R.id.webCast);
                                // None of these four listeners gets a quality list; each gets the
                                // media item and which, the tapped video's position.
                                vlc.setOnClickListener(
                                        new StreamDialogClickListener(
                                                handler, mediaItem, which, dialog,3));

                                mx.setOnClickListener(new DialogActionClickListener(handler,
                                        mediaItem, which, dialog,2));
                                webCast.setOnClickListener(
                                        new ExternalPlayerClickListener(which,2 , handler, mediaItem, dialog));
                                easy.setOnClickListener(
                                        new PlayerChooserClickListener(handler, mediaItem, which, summary, dialog,6));
                                dialog.show();
                                dialog.getWindow().setAttributes(lp);
                                com.applovin.exoplayer2.n0_2.l(dialog, Gravity.CENTER,
                                        dialog.findViewById(R.id.bt_close), lp);
                            } else {
                                RewardDialogCallbacks.playStream(callbacks2, mediaItem, which,
                                        summary,
                                        mediaItem.getVideos().get(which).getLink()
                                );
                            }
                        }
                    }
                }
                // The list dialog is dismissed after every kind 0 tap, whichever path ran. The
                // launch flow below does not dismiss it.
                dialogInterface.dismiss();
                return;
            }
            default:{
                // Host must be a Context, and the rest a String title, a list of QualityOption and
                // a String section, or the casts throw ClassCastException.
                Context context = (Context) host;
                String title = (String) castTarget;
                ArrayList list = (ArrayList) streams;
                String section = (String) label;
                // The URL comes from the quality at the tapped position, so the list order must
                // match the order of the labels shown.
                UiUtils.launchStream(
                        context,
                        title,
                        ((QualityOption) list.get(which)).url,
                        section
                );
            }
        }
    }
}
