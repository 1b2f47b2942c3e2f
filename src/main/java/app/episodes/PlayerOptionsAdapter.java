package app.episodes;

import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvevik.app.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemPlayerOptionsBinding;
import app.support.DialogFactory;
import app.support.UiUtils;
import b9.CastHelper;
import df.AppSession;
import episodes.Episode;
import episodes.StreamLink;
import media.MediaItem2;
import playback.PlaybackRecord;
import quality.QualityOption;

/**
 * The player options of a title row (play, my list): a title plays where the Cast session and the
 * settings say (on the Cast device, in a player the user picks, or in the in-app player), a series
 * or anime from the first link of its first episode, after a rewarded ad when playing needs one.
 */
public class PlayerOptionsAdapter {

    public final Context context;

    /** The settings, read as settingsManager, appSession, prefsProvider, playbackSettings and session. */
    public final AppSession settingsManager;
    public final AppSession appSession;
    public final AppSession prefsProvider;
    public final AppSession playbackSettings;
    public final AppSession session;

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

    public PlayerOptionsAdapter(Context context, AppSession settings) {
        this.context = context;
        this.settingsManager = settings;
        this.appSession = settings;
        this.prefsProvider = settings;
        this.playbackSettings = settings;
        this.session = settings;
        this.castHelper = new CastHelper(context);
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

        /** A movie: its first video (or the server's) plays in the in-app player. */
        public void playMovie(MediaItem2 media) {
            UiUtils.startStream(outer.context, media, outer.settingsManager, null);
        }

        /** A live stream plays as a movie does. */
        public void playStreaming(MediaItem2 media) {
            playMovie(media);
        }

        /** A series plays from its first episode. */
        public void playSeries(MediaItem2 media) {
            loadStream(media);
        }

        /** An anime plays from its first episode. */
        public void playAnime(MediaItem2 media) {
            loadStream(media);
        }

        /** Plays the title of the given type ("movie", "serie", "anime" or "streaming"). */
        public void play(MediaItem2 media, String type) {
            if ("serie".equals(type) || "anime".equals(type)) {
                loadStream(media);
            } else {
                playMovie(media);
            }
        }

        /**
         * Plays the first link of the title's first episode: on the Cast device when a session is
         * connected, else in the in-app player; a title without links gets the no-stream dialog.
         */
        public void loadStream(MediaItem2 media) {
            Episode episode = firstEpisode(media);
            List<StreamLink> links = episode == null ? null : episode.getStreamLinks();
            if (links == null || links.isEmpty()) {
                DialogFactory.showNoStreamDialog(outer.context);
                return;
            }
            CastSession session = CastContext.getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
            if (session != null && session.isConnected()) {
                castEpisode(episode, session, links.get(0).getLink(), media);
            } else {
                startPlayer(this, media, links.get(0).getLink(), links.get(0).getServer(), 0);
            }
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
         * there are several (QualityChoiceListener), else the only one plays; on the Cast device
         * when a session is connected. The row is read as holder, optionsHolder, viewHolder,
         * parent, this$1, val$q, val$v and subscriber.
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
