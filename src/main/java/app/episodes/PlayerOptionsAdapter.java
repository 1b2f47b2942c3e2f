package app.episodes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.databinding.ItemPlayerOptionsBinding;
import app.support.DialogFactory;
import app.support.UiUtils;
import app.ui.callbacks2.CommentDialogClickListener;
import app.ui.callbacks2.DialogActionClickListener2;
import b9.CastHelper;
import details.GoProClickListener;
import df.AdapterConfig;
import df.AppSession;
import episodes.Episode;
import episodes.StreamLink;
import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;
import scheduling.IoScheduler;
import li.AndroidSchedulers;

/**
 * The player options of the home's featured titles, one row each (poster, title, play, my list):
 * play unlocks the title as the settings say (the premium dialog, or a rewarded ad), then offers
 * its servers, a movie's videos or a series' or anime's first episode's links; the server picked
 * plays on the Cast device, in a player the user picks, or in the in-app player. The my-list
 * text says whether the signed-in user has the title in the list. A null items list is empty.
 */
public class PlayerOptionsAdapter extends RecyclerView.Adapter<PlayerOptionsAdapter.PlayerOptionsHolder> {

    public final Context context;

    /** The settings, read as settingsManager, appSession, prefsProvider, playbackSettings and session. */
    public final AppSession settingsManager;
    public final AppSession appSession;
    public final AppSession prefsProvider;
    public final AppSession playbackSettings;
    public final AppSession session;

    /** The signed-in user. */
    public final AdapterConfig authManager;

    /** The server, asked whether a title is in the user's list. */
    public final ApiService api;

    /** The titles shown. */
    public List<MediaItem2> items;

    /** The resolver of the hosted link played last. */
    public CastHelper castHelper;

    /** The name of the last cast member of the title played. */
    public String castName;

    /** The server key of the link played last. */
    public String currentKey;

    /** The extra the playback records carry. */
    public String playbackExtra;
    public String mediaExtra;

    /** The record of the title started last, under each name its players use. */
    public PlaybackRecord mediaStream;
    public PlaybackRecord mediaModel;
    public PlaybackRecord mediaRecord;
    public PlaybackRecord playbackRecord;

    /** Whether the title is in the user's list, as the list observers set it. */
    public boolean isInMyList;
    public boolean isFavorite;

    /** The rewarded ads that unlock playing. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;

    /** The web-view ad shown before playing, and its countdown. */
    public boolean adWebViewLoaded;
    public CountDownTimer adCountDownTimer;

    public PlayerOptionsAdapter(Context context, AppSession settings, AdapterConfig authManager, ApiService api) {
        this.context = context;
        this.settingsManager = settings;
        this.appSession = settings;
        this.prefsProvider = settings;
        this.playbackSettings = settings;
        this.session = settings;
        this.authManager = authManager;
        this.api = api;
        this.castHelper = new CastHelper(context);
    }

    @NonNull
    @Override
    public PlayerOptionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerOptionsHolder(this, ItemPlayerOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Shows the title; play is e_2 kind 7, and a tap on the poster or the
     * title presses play (phone a_2 kind 3, b_2 kind 4). With online favourites a signed-in
     * user's list is asked about the title (MyListObserver).
     */
    @Override
    public void onBindViewHolder(@NonNull PlayerOptionsHolder holder, int position) {
        MediaItem2 media = items.get(position);
        holder.binding.titleText.setText(media.getTitle());
        UiUtils.loadPoster(context, holder.binding.posterImage, media.getPosterPath());
        holder.binding.actionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(7, holder, media));
        holder.binding.posterImage.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(holder, 3));
        holder.binding.titleText.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(holder, 4));
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUser().getId() != null) {
            String type = media.getType();
            ("serie".equals(type) ? api.checkSerieFavorite(media.getId())
                    : "anime".equals(type) ? api.checkAnimeFavorite(media.getId())
                    : "streaming".equals(type) ? api.checkStreamingFavorite(media.getId())
                    : api.checkMovieFavorite(media.getId()))
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyListObserver(holder));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** A title row; its adapter is read as outer, owner, this$0 and listener. */
    public static class PlayerOptionsHolder extends RecyclerView.ViewHolder {

        /** Read by listeners only to load the class. */
        public static int $r8$clinit;

        public final PlayerOptionsAdapter outer;
        public final PlayerOptionsAdapter owner;
        public final PlayerOptionsAdapter this$0;
        public final PlayerOptionsAdapter listener;
        public final ItemPlayerOptionsBinding binding;

        public PlayerOptionsHolder(PlayerOptionsAdapter adapter, @NonNull ItemPlayerOptionsBinding binding) {
            super(binding.getRoot());
            this.outer = this.owner = this.this$0 = this.listener = adapter;
            this.binding = binding;
        }

        /**
         * The play button: a premium title plays for a subscribed user, else shows the premium
         * dialog; with the settings' episode web-view on, the web-view ad runs first
         * (WebViewAdCountDownTimer, whose finish comes back here with the ad loaded and plays);
         * a free title asks a user who is not subscribed to watch a rewarded ad first when the
         * settings turn ads on (the subscribe dialog, RewardedAdClickListener kind 1, with the
         * AdMob and AppLovin ads loaded meanwhile); else it plays.
         */
        public void loadStream(MediaItem2 media) {
            boolean subscribed = android.support.v4.media.a_2.c(outer.authManager) == 1;
            if (outer.adWebViewLoaded) {
                play(media, media.getType());
            } else if (media.getPremium() != null && media.getPremium() == 1 && !subscribed) {
                DialogFactory.showPremiumDialog(outer.context);
            } else if (outer.settingsManager.getSettings().getEpisodeWebview() == 1) {
                Dialog dialog = new Dialog(outer.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.episode_webview, false));
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                outer.adCountDownTimer = new WebViewAdCountDownTimer(new WebViewAdOwner(this), dialog, media).start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (outer.settingsManager.getSettings().getEnableAds() == 1 && !subscribed) {
                Dialog dialog = new Dialog(outer.context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_subscribe, false));
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                reloadAd();
                outer.maxRewardedAd = MaxRewardedAd.getInstance(outer.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) outer.context);
                outer.maxRewardedAd.loadAd();
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, media, media.getType(), dialog, 1));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, this, dialog));
                androidx.datastore.preferences.protobuf.r0_2.i(dialog, 7, dialog.findViewById(R.id.bt_close), params);
            } else {
                play(media, media.getType());
            }
        }

        /** A movie: the user picks one of its videos (StreamChoiceClickListener kind 0). */
        public void playMovie(MediaItem2 media) {
            List<StreamLink> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogFactory.showNoStreamDialog(outer.context);
                return;
            }
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.movie_choose_server)
                    .setItems(servers(videos), new StreamChoiceClickListener(0, this, media, castSession()))
                    .show();
        }

        /** A live stream plays as a movie does. */
        public void playStreaming(MediaItem2 media) {
            playMovie(media);
        }

        /** A series: the user picks a link of its first episode (PlayerChoiceListener kind 0). */
        public void playSeries(MediaItem2 media) {
            Episode episode = firstEpisode(media);
            List<StreamLink> links = episode == null ? null : episode.getStreamLinks();
            if (links == null || links.isEmpty()) {
                DialogFactory.showNoStreamDialog(outer.context);
                return;
            }
            new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.movie_choose_server)
                    .setItems(servers(links), new PlayerChoiceListener(this, media, castSession(), 0))
                    .show();
        }

        /** An anime plays from its first episode, as a series does. */
        public void playAnime(MediaItem2 media) {
            playSeries(media);
        }

        /** Plays the title of the given type ("movie", "serie", "anime" or "streaming"). */
        public void play(MediaItem2 media, String type) {
            if ("serie".equals(type) || "anime".equals(type)) {
                playSeries(media);
            } else {
                playMovie(media);
            }
        }

        /** The Cast session, or null when none is connected. */
        CastSession castSession() {
            return CastContext.getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
        }

        /** The server names of links, with their language when they have one. */
        static CharSequence[] servers(List<StreamLink> links) {
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < names.length; i++) {
                StreamLink link = links.get(i);
                names[i] = link.getLang() != null ? link.getServer() + " - " + link.getLang() : link.getServer();
            }
            return names;
        }

        /** Offers link, of episode of media, to the device of session (the Cast queue menu). */
        public void castEpisode(Episode episode, CastSession session, String link, MediaItem2 media) {
            UiUtils.castSeasonEpisode(outer.context, link, media, outer.settingsManager, episode, episode != null);
        }

        /** Same as castEpisode. */
        public void castEpisodeStream(Episode episode, CastSession session, String link, MediaItem2 media) {
            castEpisode(episode, session, link, media);
        }

        /** Same as castEpisode. */
        public void startCasting(Episode episode, CastSession session, String link, MediaItem2 media) {
            castEpisode(episode, session, link, media);
        }

        /** Casts url, a picked quality of the title's first episode. */
        public void castQualityStream(CastSession session, MediaItem2 media, String url) {
            castEpisode(firstEpisode(media), session, url, media);
        }

        /** Casts link of a movie. */
        public void startCast(CastSession session, MediaItem2 media, String link) {
            castEpisode(null, session, link, media);
        }

        /** Plays link, the video at position which of a movie, in the in-app player. */
        public void playVideo(int which, MediaItem2 media, String link) {
            StreamLink video = media.getVideos().get(which);
            UiUtils.startMainStream(outer.context, media, link, video.getHls(), video);
        }

        /** Same as playVideo. */
        public void startMedia(int which, MediaItem2 media, String link) {
            playVideo(which, media, link);
        }

        /** Resolves the hosted video at position which of a movie; the qualities play as picked. */
        public void resolveLink(MediaItem2 media, int which, StreamLink video) {
            outer.castHelper = new CastHelper(outer.context);
            outer.castHelper.callback = new StreamQualityCallback(this, null, media, which);
            outer.castHelper.resolve(video.getLink());
        }

        /** Loads a new AdMob rewarded ad for the next unlock (the one shown is used up). */
        public void reloadAd() {
            RewardedAd.load(outer.context, outer.settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            outer.rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            outer.rewardedAd = null;
                        }
                    });
        }

        /**
         * Plays url, a link of the title's first episode (label names its server or quality), in
         * the in-app player; the record is kept as the adapter's playbackRecord.
         */
        public static void startPlayer(PlayerOptionsHolder holder, MediaItem2 media, String url, String label, int index) {
            PlayerOptionsAdapter adapter = holder.outer;
            Episode episode = firstEpisode(media);
            UiUtils.playStream(adapter.context, url, media, adapter.settingsManager, episode, episode != null);
            adapter.currentKey = label;
        }

        static Episode firstEpisode(MediaItem2 media) {
            if (media.getSeasons() == null || media.getSeasons().isEmpty()
                    || media.getSeasons().get(0).getEpisodes() == null
                    || media.getSeasons().get(0).getEpisodes().isEmpty()) {
                return null;
            }
            return media.getSeasons().get(0).getEpisodes().get(0);
        }

        /**
         * The qualities a hosted link of the row's title resolved to: the user picks one when
         * there are several (QualityChoiceListener); the only one goes to the Cast device when a
         * session is connected, else to the player chooser when the settings ask for it (a
         * series' or anime's first episode: RewardedAdClickListener 2, DialogActionClickListener2
         * 4, customviews a_2 2; a movie: CommentDialogClickListener 2 on Web Video Caster), else
         * it plays. The row is read as holder, optionsHolder, viewHolder, parent, this$1, val$q,
         * val$v and subscriber.
         */
        public static class StreamQualityCallback implements CastHelper.QualityCallback {

            public final PlayerOptionsHolder holder;
            public final PlayerOptionsHolder optionsHolder;
            public final PlayerOptionsHolder viewHolder;
            public final PlayerOptionsHolder parent;
            public final PlayerOptionsHolder this$1;
            public final PlayerOptionsHolder val$q;
            public final PlayerOptionsHolder val$v;
            public final PlayerOptionsHolder subscriber;
            public final CastSession session;
            public final MediaItem2 media;
            public final int which;

            public StreamQualityCallback(PlayerOptionsHolder holder, CastSession session, MediaItem2 media, int which) {
                this.holder = this.optionsHolder = this.viewHolder = this.parent = this.this$1 = this.val$q = this.val$v = this.subscriber = holder;
                this.session = session;
                this.media = media;
                this.which = which;
            }

            /** As built by the quality list of an episode link (the episode's details are not kept). */
            public StreamQualityCallback(PlayerOptionsHolder holder, CastSession session, MediaItem2 media, int which,
                    String title, String overview, Integer episodeId, String seasonNumber, String episodeNumber,
                    String seasonId, String episodeName, String currentSeason, String episodeText, String backdrop,
                    Integer duration, Integer year, float rating) {
                this(holder, session, media, which);
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                if (multiple) {
                    CharSequence[] labels = new CharSequence[qualities.size()];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = qualities.get(i).label;
                    }
                    new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                            .setTitle(holder.outer.context.getString(R.string.select_qualities))
                            .setItems(labels, new QualityChoiceListener(this, media, qualities, null, which))
                            .show();
                } else if (session != null && session.isConnected()) {
                    holder.castQualityStream(session, media, qualities.get(0).url);
                } else if (holder.outer.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                            com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                    androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    boolean episode = firstEpisode(media) != null;
                    dialog.findViewById(R.id.vlc).setOnClickListener(episode
                            ? new RewardedAdClickListener(this, qualities, media, dialog, 2)
                            : new QualityVlcClickListener(this, qualities, 0, media, null, dialog));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(episode
                            ? new DialogActionClickListener2(this, qualities, media, dialog, 4)
                            : new QualityOptionClickListener(this, qualities, 0, media, which, dialog, 0));
                    dialog.findViewById(R.id.webCast).setOnClickListener(episode
                            ? new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, qualities, media, dialog, 2)
                            : new CommentDialogClickListener(this, qualities, media, dialog, 2));
                    dialog.findViewById(R.id.easyplexPlayer)
                            .setOnClickListener(new EasyPlexClickListener(this, media, qualities, 0, which, dialog));
                    com.applovin.exoplayer2.n0_2.l(dialog, 5, dialog.findViewById(R.id.bt_close), params);
                } else {
                    startPlayer(holder, media, qualities.get(0).url, qualities.get(0).label, which);
                }
            }

            @Override
            public void onError() {
                UiUtils.showMessage(holder.outer.context,
                        holder.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media));
            }
        }

        /** The qualities of a link of the row's title, as its quality lists read them. */
        public static class OptionQualityCallback extends StreamQualityCallback {

            public OptionQualityCallback(PlayerOptionsHolder holder, CastSession session, MediaItem2 media, int which) {
                super(holder, session, media, which);
            }
        }

        /** The qualities of an episode link picked in the player chooser (as built by PlayerChoiceListener). */
        public static class PlayerOptionsHolderItem extends StreamQualityCallback {

            public PlayerOptionsHolderItem(PlayerOptionsHolder holder, CastSession session, MediaItem2 media,
                    String server, String title, int which, String stillPath, Integer episodeCode,
                    String seasonNumber, String episodeIdText, String seasonId, String episodeName,
                    String currentSeason, String episodeId, int streamType, String posterPath, Integer skipStart,
                    Integer skipEnd, float voteAverage, String drmUuid, String drmLicenseUri, int drm) {
                super(holder, session, media, which);
            }
        }
    }
}
