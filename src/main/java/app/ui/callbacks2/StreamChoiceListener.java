/*
 * Reacts to a choice in a list dialog by routing playback, with listenerType picking one of four
 * handlers and the three Object fields holding that handler's context. Handlers 0 and 2 take a
 * link index from the tap: an embed link opens EmbedActivity, a link with mode 1 is first resolved
 * through a CastHelper whose result listener carries on later, and any other link is played
 * directly. Handler 1 takes a quality index and either plays locally or starts a cast, and handler
 * 3 wraps a chosen quality of a media item into a PlaybackRecord for the main player. When the
 * player type setting is 1, handlers 0 and 1 open a bottom dialog of player choices instead of
 * playing straight away.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.galvevik.app.R;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ui.callbacks2.EpisodesAdapter.AdDialogHolder;
import playback.PlaybackRecord;
import b9.CastHelper;
import episodes.Episode;
import media.MediaItem2;
import player.EpisodePlayer;
import player.StreamResultCallback;
import player.StreamSelector;
import quality.QualityOption;
import df.AppSession;
import app.support.AppConfig;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    // Selects which of the handlers below onClick runs
    public final int listenerType;
    /**
     * Per listenerType: 0 holds an AdDialogHolder, 1 a StreamSelectionCallback, 2 a
     * StreamSelector.Callback, 3 an EpisodePlayer; onClick casts without checking, so a mismatched
     * pair fails with ClassCastException.
     */
    public final Object owner;
    /**
     * An Episode for types 0 to 2 and a MediaItem2 for type 3.
     */
    public final Object media;
    /**
     * A CastSession (may be null) for type 0, a list of QualityOption for types 1 and 3, and a
     * Context for type 2.
     */
    public final Object extra;
    /**
     * Means the playback start time for type 0, a link index for type 1, an episode position for
     * type 2 and a video index for type 3.
     */
    public final int position;

    /**
     * The last argument becomes listenerType; a value other than 0, 1 or 2 reaches the default
     * handler, which expects the types set by the second constructor.
     */
    public StreamChoiceListener(Object owner, Episode episode, Object extra, int currentTime, int i) {
        this.listenerType = i;
        this.owner = owner;
        this.media = episode;
        this.extra = extra;
        this.position = currentTime;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.listenerType;
        Object extra = this.extra;
        Object media = this.media;
        Object owner = this.owner;
        switch (i) {
            case 0:
                final AdDialogHolder holder = (AdDialogHolder) owner;
                final Episode episode = (Episode) media;
                CastSession castSession = (CastSession) extra;
                int currentTime = this.position;
                final int linkIndex = which;
                // A non-empty label and subtitle of the chosen link are copied into static
                // AppConfig fields before any branch below runs, so every playback path sees them
                // and they persist for later calls.
                if (episode.getLinks().get(which).getLabel() != null && !episode.getLinks().get(which).getLabel().isEmpty()) {
                    AppConfig.userToken = episode.getLinks().get(linkIndex).getLabel();
                }
                if (episode.getLinks().get(which).getSubtitle() != null && !episode.getLinks().get(which).getSubtitle().isEmpty()) {
                    AppConfig.appName = episode.getLinks().get(linkIndex).getSubtitle();
                }
                // Type 1 links are handed to EmbedActivity by URL and skip casting and the player
                // choice entirely.
                if (episode.getLinks().get(linkIndex).getType() == 1) {
                    EpisodesAdapter adapter = holder.adapter;
                    Intent intent = new Intent(adapter.context, (Class<?>) EmbedActivity.class);
                    intent.putExtra("link", episode.getLinks().get(linkIndex).getUrl());
                    adapter.context.startActivity(intent);
                    return;
                }
                // Mode 1 links are not played here: a fresh CastHelper is stored on the adapter,
                // loads the URL, and playback continues in the StreamSelectionCallback given the
                // holder, episode and link index.
                if (episode.getLinks().get(linkIndex).getLinkMode() == 1) {
                    EpisodesAdapter adapter = holder.adapter;
                    adapter.castHelper = new CastHelper(adapter.context);
                    AppSession appSession = adapter.appSession;
                    if (appSession.getSettings().getCastAppId() != null && !android.support.v4.media.a_2.q(appSession)) {
                        CastHelper.castToken = androidx.datastore.preferences.protobuf.r0_2.d(appSession, adapter.castHelper);
                    }
                    // The static URL is set before load so the helper's request uses the current
                    // API base.
                    CastHelper.castUrl = AppConfig.apiBaseUrl;
                    adapter.castHelper.resultListener = new StreamSelectionCallback(holder, episode, linkIndex);
                    adapter.castHelper.load(episode.getLinks().get(linkIndex).getUrl());
                    return;
                }
                // With no session or a disconnected one, playback stays on the device; otherwise
                // the link URL goes straight to startCast.
                if (castSession == null || !castSession.isConnected()) {
                    if (holder.adapter.appSession.getSettings().getPlayerType() == 1) {
                        final Dialog playerDialog = new Dialog(holder.adapter.context);
                        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                                com.applovin.exoplayer2.n0_2.e(playerDialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.r0_2.j(playerDialog, params);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills
                        // the window anchored at the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) playerDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) playerDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) playerDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) playerDialog.findViewById(R.id.webCast);
                        final int vlcAction = 2;
                        // VLC receives action 2, while the MX Player and web cast listeners share
                        // action 0; all of them get the dialog so they can close it.
                        vlcLayout.setOnClickListener(new DialogActionListener(which, vlcAction, holder, episode, playerDialog));
                        final int optionAction = 0;
                        mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(holder, episode, which, playerDialog, optionAction));
                        webCastLayout.setOnClickListener(new WebCastClickListener(holder, episode, which, playerDialog, optionAction));
                        // Only the built-in player receives the start time, so it alone can resume
                        // at currentTime.
                        easyplexLayout.setOnClickListener(new SubtitleDownloadCallback(holder, episode, currentTime, linkIndex, playerDialog));
                        playerDialog.show();
                        // The attributes are applied after show() so they act on the window the
                        // dialog has just created.
                        playerDialog.getWindow().setAttributes(params);
                        androidx.datastore.preferences.protobuf.r0_2.i(playerDialog, 5, playerDialog.findViewById(R.id.bt_close), params);
                        return;
                    }
                    // With any other player type the chosen link is played at once from
                    // currentTime.
                    holder.playEpisode(currentTime, episode, episode.getLinks().get(linkIndex), episode.getLinks().get(linkIndex).getUrl());
                    return;
                }
                holder.startCast(episode, castSession, episode.getLinks().get(linkIndex).getUrl());
                return;
            case 1:
                StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) owner;
                Episode selectedEpisode = (Episode) media;
                // Here which indexes the quality list, not the episode's links; the link itself is
                // taken from position.
                ArrayList qualities = (ArrayList) extra;
                int linkPosition = this.position;
                AdDialogHolder adDialogHolder = streamSelectionCallback.holder;
                // The cast session is looked up from the adapter's context at tap time rather than
                // passed in, so a session that connected or dropped since the dialog opened is
                // seen.
                CastSession currentCastSession = android.support.v4.media.a_2.e(adDialogHolder.adapter.context);
                if (currentCastSession == null || !currentCastSession.isConnected()) {
                    EpisodesAdapter episodesAdapter = adDialogHolder.adapter;
                    if (episodesAdapter.appSession.getSettings().getPlayerType() == 1) {
                        final Dialog qualityDialog = new Dialog(episodesAdapter.context);
                        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                                com.applovin.exoplayer2.n0_2.e(qualityDialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.datastore.preferences.protobuf.r0_2.j(qualityDialog, params);
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcLayout = (LinearLayout) qualityDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = (LinearLayout) qualityDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexLayout = (LinearLayout) qualityDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastLayout = (LinearLayout) qualityDialog.findViewById(R.id.webCast);
                        final int optionType = 1;
                        // The VLC, MX Player and web cast handlers each receive the quality list
                        // plus the tapped index, so they resolve the chosen quality's URL
                        // themselves.
                        vlcLayout.setOnClickListener(new DialogOptionClickListener(streamSelectionCallback, qualities, which, selectedEpisode, qualityDialog, optionType));
                        final int playerOptionType = 1;
                        mxPlayerLayout.setOnClickListener(new PlayerOptionClickListener(streamSelectionCallback, qualities, which, selectedEpisode, qualityDialog, playerOptionType));
                        webCastLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(streamSelectionCallback, qualities, which, selectedEpisode, qualityDialog, optionType));
                        // The built-in player also gets the link position, so it can pair the
                        // chosen quality with its episode link.
                        easyplexLayout.setOnClickListener(new QualityEasyplexListener(streamSelectionCallback, selectedEpisode, linkPosition, qualities, which, qualityDialog));
                        qualityDialog.show();
                        qualityDialog.getWindow().setAttributes(params);
                        qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(qualityDialog, 1));
                        qualityDialog.show();
                        qualityDialog.getWindow().setAttributes(params);
                        return;
                    }
                    // Plays the episode link at linkPosition but with the URL of the selected
                    // quality, which may differ from the link's own URL.
                    adDialogHolder.playEpisode(linkPosition, selectedEpisode, selectedEpisode.getLinks().get(linkPosition), ((QualityOption) qualities.get(which)).url);
                    return;
                }
                // Casting likewise uses the selected quality's URL.
                adDialogHolder.startCast(selectedEpisode, currentCastSession, ((QualityOption) qualities.get(which)).url);
                return;
            case 2:
                StreamSelector.Callback callback = (StreamSelector.Callback) owner;
                Episode streamEpisode = (Episode) media;
                Context context = (Context) extra;
                int episodePosition = this.position;
                int defaultId = StreamSelector.Callback.defaultId;
                // Same three-way choice as handler 0 on the tapped link index, but without the
                // label and subtitle side effects and without the local or cast player choice.
                if (streamEpisode.getLinks().get(which).getType() == 1) {
                    String url = streamEpisode.getLinks().get(which).getUrl();
                    StreamSelector streamSelector = callback.selector;
                    Intent intent = new Intent(streamSelector.activity, (Class<?>) EmbedActivity.class);
                    intent.putExtra("link", url);
                    streamSelector.activity.startActivity(intent);
                } else if (streamEpisode.getLinks().get(which).getLinkMode() == 1) {
                    CastHelper castHelper = new CastHelper(context);
                    AppSession appSession = callback.selector.session;
                    if (appSession.getSettings().getCastAppId() != null && !android.support.v4.media.a_2.q(appSession)) {
                        // Unlike handler 0, the cast token is taken straight from the cast app id
                        // setting.
                        CastHelper.castToken = appSession.getSettings().getCastAppId();
                    }
                    CastHelper.castUrl = AppConfig.apiBaseUrl;
                    // Resolution result goes to a StreamResultCallback holding the callback,
                    // context, episode, its position and link index, so playback continues once
                    // the helper answers.
                    castHelper.resultListener = new StreamResultCallback(callback, context, streamEpisode, episodePosition, which);
                    castHelper.load(streamEpisode.getLinks().get(which).getUrl());
                } else {
                    // Ordinary links are played through the callback from episodePosition.
                    callback.playLink(episodePosition, streamEpisode, streamEpisode.getLinks().get(which), streamEpisode.getLinks().get(which).getUrl());
                }
                return;
            default:
                EpisodePlayer episodePlayer = (EpisodePlayer) owner;
                MediaItem2 mediaItem2 = (MediaItem2) media;
                ArrayList qualityList = (ArrayList) extra;
                int seasonIndex = this.position;
                // Title, episode number, playback mode, source and key come from the video at
                // seasonIndex, while the URL comes from the quality at which; both indexes must be
                // in range or get throws IndexOutOfBoundsException.
                PlaybackRecord record = PlaybackRecord.create(mediaItem2.getId(), null, mediaItem2.getVideos().get(seasonIndex).getTitle(), "0", mediaItem2.getOverview(), ((QualityOption) qualityList.get(which)).url, mediaItem2.getPosterPath(), null, null, null, null, null, null, null, null, null, mediaItem2.getYear(), mediaItem2.getVideos().get(seasonIndex).getEpisodeNumber(), mediaItem2.getGenre(), mediaItem2.getImdbId(), mediaItem2.getRuntime(), mediaItem2.getTmdbId(), episodePlayer.bridge.mediaSource, null, mediaItem2.getRating(), mediaItem2.getVideos().get(seasonIndex).getPlaybackMode(), mediaItem2.getVideos().get(seasonIndex).getPlaybackSource(), mediaItem2.getVideos().get(seasonIndex).getPlaybackKey());
                ((EasyPlexMainPlayer) episodePlayer.bridge.context).playMedia(record);
                return;
        }
    }

    /**
     * Always yields listenerType 3, so onClick takes the default handler.
     */
    public StreamChoiceListener(EpisodePlayer episodePlayer, MediaItem2 mediaItem2, int i, ArrayList arrayList) {
        this.listenerType = 3;
        this.owner = episodePlayer;
        this.media = mediaItem2;
        this.position = i;
        this.extra = arrayList;
    }
}
