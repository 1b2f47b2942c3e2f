package app.episodes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import seasons.SeasonData;
import b9.CastHelper;
import model.MediaSummary;
import media.MediaItem2;
import app.player.dialogs.CastController;
import app.player.dialogs.ResolvedLinkCallback;
import df.AppSession;
import app.support.AppConfig;
import app.ui.callbacks2.AppPlayerClickListener;
import app.ui.callbacks2.AppPlayerOptionClickListener;
import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.MxPlayerClickListener;
import app.ui.callbacks2.MxPlayerOptionClickListener;
import app.ui.callbacks2.VlcClickListener;
import app.ui.callbacks2.WebCastClickListener;
import app.ui.callbacks2.WebCastDialogClickListener;
import dialogs.DialogCancelListener;

/**
 * Click handler shared by two stream pickers. The mode decides how holder, item and extra are
 * cast. Mode 0 expects a PlayerOptionsHolder, a MediaItem2 and a CastSession that may be null. Any
 * other mode expects a StreamClickHandler, an AnimeSummary and a MediaInfo, and a mismatch fails
 * with ClassCastException.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object item;
    public final Object extra;

    public StreamChoiceClickListener(int mode, Object holder, Object item, Object extra) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                PlayerOptionsAdapter.PlayerOptionsHolder optionsHolder = (PlayerOptionsAdapter.PlayerOptionsHolder) this.holder;
                MediaItem2 media = (MediaItem2) this.item;
                CastSession session = (CastSession) this.extra;
                // Player headers used by the next playback
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    // Only a non-empty header overwrites the shared AppConfig value, so a link
                    // without one keeps whatever an earlier link set.
                    AppConfig.playerHeader = media.getVideos().get(which).getHeader();
                }
                // The user agent follows the same rule: a null or empty value leaves the previous
                // global in place.
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConfig.playerUserAgent = media.getVideos().get(which).getUserAgent();
                }
                // Branch priority is embed, then resolvable, then a connected cast session, then
                // the chooser setting, and finally direct playback. Only the first match runs.
                int embed = media.getVideos().get(which).getEmbed();
                PlayerOptionsAdapter owner = optionsHolder.owner;
                if (embed == 1) {
                    // Embedded links open in EmbedActivity, with the raw link passed under the
                    // "link" extra.
                    Intent intent = new Intent(owner.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    owner.context.startActivity(intent);
                    dialogInterface.dismiss();
                } else if (media.getVideos().get(which).getResolvable() == 1) {
                    optionsHolder.resolveLink(media, which, media.getVideos().get(which));
                } else if (session != null && session.isConnected()) {
                    optionsHolder.startCast(session, media, media.getVideos().get(which).getLink());
                } else if (owner.prefsProvider.getSettings().getPlayerChooser() == 1) {
                    // Let the user pick the player from a bottom dialog
                    Dialog dialog = new Dialog(owner.context);
                    WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                    // These values reach the window only through the setAttributes calls after
                    // show().
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new StreamDialogClickListener(optionsHolder, media, which, dialog, 1));
                    mxPlayer.setOnClickListener(new MxPlayerClickListener(which, 1, optionsHolder, media, dialog));
                    webCast.setOnClickListener(new WebCastClickListener(optionsHolder, media, which, dialog, 1));
                    easyplexPlayer.setOnClickListener(new AppPlayerClickListener(optionsHolder, media, which, dialog, 1));
                    dialog.show();
                    // Attributes are applied after show(), once the dialog has its window.
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    optionsHolder.playVideo(which, media, media.getVideos().get(which).getLink());
                }
                // Every mode-0 path closes the picker here, including when the separate bottom
                // Dialog stays open.
                dialogInterface.dismiss();
                return;
            }
            // Every mode other than 0 lands here. Links come only from the first episode, so the
            // episode list must not be empty.
            default: {
                CastController.StreamHolder.StreamClickHandler handler = (CastController.StreamHolder.StreamClickHandler) this.holder;
                SeasonData anime = (SeasonData) this.item;
                MediaSummary mediaInfo = (MediaSummary) this.extra;
                if (anime.getEpisodes().get(0).getStreamLinks().get(which).getHeader() != null
                        && !anime.getEpisodes().get(0).getStreamLinks().get(which).getHeader().isEmpty()) {
                    AppConfig.playerHeader = anime.getEpisodes().get(0).getStreamLinks().get(which).getHeader();
                }
                if (anime.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent() != null
                        && !anime.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent().isEmpty()) {
                    AppConfig.playerUserAgent = anime.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent();
                }
                // Same priority as mode 0, but without a cast-session branch, and the picker is
                // not dismissed here.
                int embed = anime.getEpisodes().get(0).getStreamLinks().get(which).getEmbed();
                CastController.StreamHolder streamHolder = handler.owner;
                if (embed == 1) {
                    Intent intent = new Intent(streamHolder.owner.context, EmbedActivity.class);
                    intent.putExtra("link", anime.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    streamHolder.owner.context.startActivity(intent);
                } else if (anime.getEpisodes().get(0).getStreamLinks().get(which).getResolvable() == 1) {
                    CastController controller;
                    // Each resolvable tap replaces the owner's resolver with a fresh CastHelper.
                    streamHolder.owner.linkResolver = new CastHelper((controller = streamHolder.owner).context);
                    AppSession settingsManager = controller.settingsManager;
                    // The static token changes only when a resolver key exists and the second
                    // check passes. Otherwise the previous token stays.
                    if (settingsManager.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.q(settingsManager)) {
                        CastHelper.token = androidx.datastore.preferences.protobuf.r0_2.d(settingsManager, controller.linkResolver);
                    }
                    // The static user agent is copied from AppConfig before every resolve.
                    CastHelper.userAgent = AppConfig.userAgent;
                    CastHelper resolver = controller.linkResolver;
                    // The callback is attached before resolve so the result comes back with the
                    // same row index.
                    resolver.callback = new ResolvedLinkCallback(handler, anime, mediaInfo, which);
                    resolver.resolve(anime.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                } else if (streamHolder.owner.settingsManager.getSettings().getPlayerChooser() == 1) {
                    // Let the user pick the player from a bottom dialog
                    Dialog dialog = new Dialog(streamHolder.owner.context);
                    WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new VlcClickListener(handler, anime, which, dialog, 3));
                    mxPlayer.setOnClickListener(new MxPlayerOptionClickListener(which, 6, handler, anime, dialog));
                    webCast.setOnClickListener(new WebCastDialogClickListener(handler, anime, which, dialog, 3));
                    easyplexPlayer.setOnClickListener(new AppPlayerOptionClickListener(handler, anime, mediaInfo, which, dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Fallback when no earlier branch matched.
                    CastController.StreamHolder.startStream(streamHolder, anime, mediaInfo, which,
                            anime.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                }
                return;
            }
        }
    }
}
