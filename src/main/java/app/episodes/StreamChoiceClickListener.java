/*
 * Handles a tap on one entry of a stream-link choice dialog, where which is the tapped index into
 * the link list. Mode 0 reads the links of a MediaItem2 on a player options row with an optional
 * cast session; every other mode reads the links of the first episode of a SeasonData through a
 * reward dialog selection. Both paths first set or clear the shared AppConfig header and user
 * agent for the chosen link, then pick, in order: embed page, link resolution, casting (mode 0
 * only), the bottom player chooser, or direct playback.
 */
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
import media.AnimeSummary;
import media.MediaItem2;
import app.cast.PlayerOptionClickListener;
import app.player.dialogs.StreamExtractListener;
import df.AppSession;
import app.support.AppConfig;
import app.ui.callbacks2.ChoiceDialogClickListener;
import app.ui.callbacks2.DismissDialogOnClickListener;
import app.ui.callbacks2.ExternalPlayerClickListener;
import app.ui.callbacks2.StreamPlayerClickListener;
import dialogs.DialogCancelListener;
import player.PlayerFragment;
import player.PlayerFragment.RewardDialogCallbacks;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the media-item path; any other value takes the season path, and holder, item and extra
     * are cast to that path's types, so a mismatch throws ClassCastException.
     */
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
                // May be null; casting is then skipped even for a plain link.
                CastSession session = (CastSession) this.extra;
                // Player headers used by the next playback
                if (media.getVideos().get(which).getHeader() != null && !media.getVideos().get(which).getHeader().isEmpty()) {
                    // A non-empty header overwrites the shared AppConfig value; a link without
                    // one clears it.
                    AppConfig.playerHeader = media.getVideos().get(which).getHeader();
                } else {
                    AppConfig.playerHeader = null;
                }
                // The user agent follows the same rule: a null or empty value clears the global.
                if (media.getVideos().get(which).getUserAgent() != null && !media.getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConfig.playerUserAgent = media.getVideos().get(which).getUserAgent();
                } else {
                    AppConfig.playerUserAgent = null;
                }
                // Branch order matters: embed wins over resolvable, and a resolvable link is
                // resolved even while a session is connected; e.g. embed 0, resolvable 0 with a
                // connected session casts.
                int embed = media.getVideos().get(which).getEmbed();
                PlayerOptionsAdapter owner = optionsHolder.owner;
                if (embed == 1) {
                    // Embed links open EmbedActivity with the raw link under the extra "link"; the
                    // dialog is dismissed here and again after the branches.
                    Intent intent = new Intent(owner.context, EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    owner.context.startActivity(intent);
                    dialogInterface.dismiss();
                } else if (media.getVideos().get(which).getResolvable() == 1) {
                    // Resolution is handed to the row with the tapped index and its link entry.
                    optionsHolder.resolveLink(media, which, media.getVideos().get(which));
                } else if (session != null && session.isConnected()) {
                    // Casting needs a session that is both non-null and connected; otherwise the
                    // next branches decide.
                    optionsHolder.startCast(session, media, media.getVideos().get(which).getLink());
                } else if (owner.prefsProvider.getSettings().getPlayerChooser() == 1) {
                    // Let the user pick the player from a bottom dialog
                    Dialog dialog = new Dialog(owner.context);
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
                    // Each of the four player buttons gets a listener with the row, item, index
                    // and dialog, so the chosen entry carries into the second choice.
                    vlc.setOnClickListener(new DialogActionClickListener(optionsHolder, media, which, dialog, 1));
                    mxPlayer.setOnClickListener(new ExternalPlayerClickListener(which, 1, optionsHolder, media, dialog));
                    webCast.setOnClickListener(new StreamDialogClickListener(optionsHolder, media, which, dialog, 1));
                    easyplexPlayer.setOnClickListener(new ChoiceDialogClickListener(optionsHolder, media, which, dialog, 1));
                    // The dialog is shown before its window attributes are applied, and the
                    // show-then-apply pair runs again after the close button is wired.
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Chooser off and nothing else applies: the link plays directly with its
                    // index.
                    optionsHolder.playVideo(which, media, media.getVideos().get(which).getLink());
                }
                // Reached after every mode-0 branch, so this path always dismisses the choice
                // dialog; the season path makes no such call.
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Season path: the holder is a reward dialog selection whose parent holds the
                // PlayerFragment that supplies context and settings.
                RewardDialogCallbacks.Selection handler = (RewardDialogCallbacks.Selection) this.holder;
                SeasonData anime = (SeasonData) this.item;
                AnimeSummary mediaInfo = (AnimeSummary) this.extra;
                // Only episode 0's stream links are consulted, with which as the index into them.
                if (anime.getEpisodes().get(0).getStreamLinks().get(which).getHeader() != null
                        && !anime.getEpisodes().get(0).getStreamLinks().get(which).getHeader().isEmpty()) {
                    // Same header rule as mode 0: non-empty sets the global, null or empty clears
                    // it.
                    AppConfig.playerHeader = anime.getEpisodes().get(0).getStreamLinks().get(which).getHeader();
                } else {
                    AppConfig.playerHeader = null;
                }
                if (anime.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent() != null
                        && !anime.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent().isEmpty()) {
                    AppConfig.playerUserAgent = anime.getEpisodes().get(0).getStreamLinks().get(which).getUserAgent();
                } else {
                    AppConfig.playerUserAgent = null;
                }
                int embed = anime.getEpisodes().get(0).getStreamLinks().get(which).getEmbed();
                RewardDialogCallbacks streamHolder = handler.parent;
                // No casting step here; embed, resolvable, chooser and direct play are tried in
                // that order.
                if (embed == 1) {
                    Intent intent = new Intent(streamHolder.controller.context, EmbedActivity.class);
                    intent.putExtra("link", anime.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                    streamHolder.controller.context.startActivity(intent);
                } else if (anime.getEpisodes().get(0).getStreamLinks().get(which).getResolvable() == 1) {
                    PlayerFragment controller;
                    // A new CastHelper is built on each resolvable tap and stored on the fragment,
                    // replacing any earlier one.
                    streamHolder.controller.castHelper = new CastHelper((controller = streamHolder.controller).context);
                    AppSession settingsManager = controller.settingsManager;
                    // The static CastHelper token is set only when the settings carry a resolver
                    // key and the other condition on the settings manager holds; otherwise any
                    // earlier token stays.
                    if (settingsManager.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.q(settingsManager)) {
                        CastHelper.token = androidx.datastore.preferences.protobuf.r0_2.d(settingsManager, controller.castHelper);
                    }
                    // The static user agent comes from AppConfig.userAgent, not the per-link
                    // playerUserAgent set above.
                    CastHelper.userAgent = AppConfig.userAgent;
                    CastHelper resolver = controller.castHelper;
                    // The callback is attached before resolve is called so the result for this
                    // index reaches StreamExtractListener along with the season and media info.
                    resolver.callback = new StreamExtractListener(handler, anime, mediaInfo, which);
                    resolver.resolve(anime.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                } else if (streamHolder.controller.settingsManager.getSettings().getPlayerChooser() == 1) {
                    // Let the user pick the player from a bottom dialog
                    Dialog dialog = new Dialog(streamHolder.controller.context);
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
                    // Four buttons again, each carrying the selection, season, index and dialog;
                    // only the easyplex button also gets the media info.
                    vlc.setOnClickListener(new StreamPlayerClickListener(handler, anime, which, dialog, 3));
                    mxPlayer.setOnClickListener(new PlayerOptionClickListener(handler, anime, which, dialog, 6));
                    webCast.setOnClickListener(new WebCastListener(handler, anime, which, dialog, 5));
                    easyplexPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(handler, anime, mediaInfo, which, dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // With no chooser, playback starts at once with the link and media info.
                    RewardDialogCallbacks.startPlayback(streamHolder, anime, mediaInfo, which,
                            anime.getEpisodes().get(0).getStreamLinks().get(which).getLink());
                }
                return;
            }
        }
    }
}
