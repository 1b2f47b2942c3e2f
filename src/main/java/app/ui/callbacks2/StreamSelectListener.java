/*
 * Handles taps on list dialogs. The type set at construction picks the flow, and which, the tapped
 * row, indexes the list passed in items. Type 0 downloads an episode link from EpisodesAdapter,
 * type 1 plays the chosen quality in the current player, and type 2 applies a track selection. Any
 * other type plays a server of the first episode in a season, choosing between an embed view, link
 * extraction, an external-player picker and direct playback. The owner, items and episode slots
 * change type from flow to flow, and a mismatch fails with ClassCastException only when the item
 * is tapped.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import app.cast.PlayerOptionClickListener;
import episodes.Episode;
import episodes.StreamLink;
import playback.PlaybackRecord;
import media.AnimeSummary;
import quality.QualityOption;
import seasons.SeasonData;
import app.episodes.WebCastListener;
import b9.CastHelper;
import df.AppSession;
import app.player.controller.PlayerController;
import player.PlayerFragment;
import player.PlayerFragment.RewardDialogCallbacks;
import app.player.dialogs.StreamExtractListener;
import app.player.adapters.EpisodeAdapter;
import app.player.episodes.EpisodeQualityPicker;
import app.player.tracks.TrackSelectionDialog;
import app.support.AppConfig;
import app.support.UiUtils;

@SuppressWarnings("unchecked")
public final class StreamSelectListener implements DialogInterface.OnClickListener {
    
    public final Object owner;
    public final Object items;
    public final Object episode;
    /**
     * Values 0, 1 and 2 have their own cases; every other value runs the default playback case.
     */
    public final int type;
    
    public StreamSelectListener(int type, Object owner, Object items, Object episode) {
        this.type = type;
        this.owner = owner;
        this.items = items;
        this.episode = episode;
    }
    
    /**
     * which is the position of the tapped entry and is used unchecked as an index into the list
     * that items holds.
     */
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                EpisodesAdapter _t = (EpisodesAdapter) owner;
                List<StreamLink> downloadLinks1 = (List<StreamLink>) items;
                Episode episode1 = (Episode) episode;
                // Only an embed value of 1 stops at the toast; 0 or any other number goes on to
                // download handling.
                int embed = downloadLinks1.get(which).getEmbed();
                Context context = _t.context;
                if (embed != 1) {
                    AppSession session = _t.session;
                    // Download mode 1 and the other modes run the same three-way check: external
                    // link, supported host, then plain link. They differ only in the extraction
                    // callback class and in calling startDownload rather than
                    // startDownloadAlternative.
                    if (session.getSettings().getDownloadMode() == 1) {
                        // An external link goes to whichever app handles a VIEW intent for its
                        // URL, bypassing the app's own downloader.
                        if (downloadLinks1.get(which).getExternal() == 1) {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse(downloadLinks1.get(which).getLink())));
                        } else if (downloadLinks1.get(which).getSupportedHosts() == 1) {
                            _t.castHelper = new CastHelper(context);
                            if (session.getSettings().getExtractorApiKey() != null && !android.support.v4.media.a_2.q(session)) {
                                CastHelper.apiKey = androidx.datastore.preferences.protobuf.r0_2.d(session, _t.castHelper);
                            }
                            // token is static, so this value is shared by every CastHelper, not
                            // just the new one.
                            CastHelper.token = AppConfig.apiBaseUrl;
                            CastHelper helper = _t.castHelper;
                            // The listener is set before extract is called, so the extraction
                            // result has a receiver.
                            helper.listener = new EpisodesAdapter.DownloadExtractCallback(_t, episode1, downloadLinks1, which);
                            helper.extract(downloadLinks1.get(which).getLink());
                        } else {
                            _t.startDownload(episode1, downloadLinks1.get(which).getLink(), downloadLinks1.get(which));
                        }
                    } else if (downloadLinks1.get(which).getExternal() == 1) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(downloadLinks1.get(which).getLink())));
                    } else if (downloadLinks1.get(which).getSupportedHosts() == 1) {
                        _t.castHelper = new CastHelper(context);
                        if (session.getSettings().getExtractorApiKey() != null && !android.support.v4.media.a_2.q(session)) {
                            CastHelper.apiKey = androidx.datastore.preferences.protobuf.r0_2.d(session, _t.castHelper);
                        }
                        CastHelper.token = AppConfig.apiBaseUrl;
                        CastHelper helper = _t.castHelper;
                        helper.listener = new EpisodesAdapter.AlternativeDownloadExtractCallback(_t, episode1, downloadLinks1, which);
                        helper.extract(downloadLinks1.get(which).getLink());
                    } else {
                        _t.startDownloadAlternative(episode1, downloadLinks1.get(which).getLink(), downloadLinks1.get(which));
                    }
                } else {
                    // embedded links cannot be downloaded
                    UiUtils.showToast(context, context.getString(R.string.about_no_stream_download));
                }
                break;
            }
            case 1: {
                EpisodeQualityPicker adapter = (EpisodeQualityPicker) owner;
                ArrayList<QualityOption> downloadLinks = (ArrayList<QualityOption>)items;
                Episode season = (Episode) episode;
                EpisodeAdapter.EpisodeViewHolder viewHolder = adapter.viewHolder;
                // Every detail below comes from the PlayerController of the EasyPlexMainPlayer
                // that serves as the adapter's click listener; any other listener type makes this
                // cast throw.
                String mediaId = ((PlayerController) ((EasyPlexMainPlayer) viewHolder.adapter.clickListener).getPlayerController()).getMediaId();
                EpisodeAdapter episodeAdapter = viewHolder.adapter;
                String title = ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getMediaTitle();
                String subtitleUrl = ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getMediaSubtitleUrl();
                String quality = ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getMediaQuality();
                String episodeNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getEpisodeNumber());
                // The record joins the current media's metadata with the chosen quality's URL and
                // the tapped episode's id, and the null arguments leave those slots empty. It is
                // also stored on episodeAdapter.playbackRecord before playMedia plays it and
                // refreshPlayer updates the player.
                PlaybackRecord record = episodeAdapter.playbackRecord = PlaybackRecord.create(mediaId, title, quality, subtitleUrl,
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getMediaPoster(),
                        downloadLinks.get(which).url, episodeNumber, null, null, null, null, null, null, null, null, null,
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getSeasonId(),
                        season.getId(),
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getSeasonNumber(),
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getEpisodeName(),
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).seasonName.value,
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).serieName.value,
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getEpisodePosition(), null,
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).mediaType.value,
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getMediaBackdrop(),
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).getMediaCover(),
                        ((PlayerController) ((EasyPlexMainPlayer) episodeAdapter.clickListener).getPlayerController()).mediaGenre.value);
                ((EasyPlexMainPlayer) episodeAdapter.clickListener).playMedia(record);
                ((EasyPlexMainPlayer) episodeAdapter.controlsListener).refreshPlayer();
                break;
            }
            case 2:
                // In this flow owner carries the TrackSelectionParameters, and items and episode
                // carry the dialog and its tab.
                TrackSelectionDialog.applyTrackSelection((TrackSelectionParameters) owner, (TrackSelectionDialog) items,
                        (TrackSelectionDialog.TrackSelectionTab) episode);
                break;
            default: {
                RewardDialogCallbacks.Selection holder = (RewardDialogCallbacks.Selection) owner;
                SeasonData data1 = (SeasonData) items;
                AnimeSummary anime1 = (AnimeSummary) episode;
                // A non-empty header or user agent on the chosen video overwrites the static
                // AppConfig values before playback; a null or empty one leaves the earlier values
                // in place.
                if (data1.getEpisodes().get(0).getVideos().get(which).getHeader() != null
                        && !data1.getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    AppConfig.userToken = data1.getEpisodes().get(0).getVideos().get(which).getHeader();
                }
                if (data1.getEpisodes().get(0).getVideos().get(which).getUserAgent() != null
                        && !data1.getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConfig.appName = data1.getEpisodes().get(0).getVideos().get(which).getUserAgent();
                }
                // The checks run in this order: embed links open EmbedActivity, supported hosts go
                // through extraction, then the external-player picker if it is enabled, and
                // otherwise direct playback. For example, a video with embed 1 and supported hosts
                // 1 still opens EmbedActivity.
                int embed = data1.getEpisodes().get(0).getVideos().get(which).getEmbed();
                RewardDialogCallbacks adHolder = holder.parent;
                if (embed == 1) {
                    String link = data1.getEpisodes().get(0).getVideos().get(which).getLink();
                    PlayerFragment controller = adHolder.controller;
                    Intent intent = new Intent(controller.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    controller.context.startActivity(intent);
                } else if (data1.getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
                    PlayerFragment controller = adHolder.controller;
                    // The new CastHelper is stored on the PlayerFragment, and the result arrives
                    // in StreamExtractListener together with holder, season data, anime and which.
                    adHolder.controller.castHelper = new CastHelper(controller.context);
                    AppSession session = controller.session;
                    if (session.getSettings().getExtractorApiKey() != null && !android.support.v4.media.a_2.q(session)) {
                        CastHelper.apiKey = androidx.datastore.preferences.protobuf.r0_2.d(session, controller.castHelper);
                    }
                    CastHelper.token = AppConfig.apiBaseUrl;
                    CastHelper helper = controller.castHelper;
                    helper.listener = new StreamExtractListener(holder, data1, anime1, which);
                    helper.extract(data1.getEpisodes().get(0).getVideos().get(which).getLink());
                } else if (adHolder.controller.session.getSettings().getEnableExternalPlayers() == 1) {
                    // let the user pick the player for this stream
                    Dialog streamDialog = new Dialog(adHolder.controller.context);
                    WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(streamDialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    View vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    View mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    View easyplexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    View webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    // Each player option gets its own listener carrying the same holder, season
                    // data, index and dialog, so whichever player is picked works on the same
                    // stream.
                    vlc.setOnClickListener(new StreamPlayerClickListener(holder, data1, which, streamDialog, 3));
                    mxPlayer.setOnClickListener(new PlayerOptionClickListener(holder, data1, which, streamDialog, 2));
                    webCast.setOnClickListener(new WebCastListener(holder, data1, which, streamDialog, 5));
                    easyplexPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(holder, data1, anime1, which, streamDialog, 8));
                    // params is applied after show, so the gravity and size set above take effect
                    // on the displayed window.
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(params);
                    android.support.v4.media.a_2.j(streamDialog, 21, streamDialog.findViewById(R.id.bt_close), params);
                } else {
                    // Reached only when the video is not embedded, not on a supported host and
                    // external players are off; it plays the chosen video's link directly.
                    RewardDialogCallbacks.startPlayback(adHolder, data1, anime1, which,
                            data1.getEpisodes().get(0).getVideos().get(which).getLink());
                }
                break;
            }
        }
    }
}
