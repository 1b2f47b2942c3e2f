package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.SerieFragment;
import app.support.DialogFactory;
import app.support.UiUtils;

import b9.CastHelper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.galvevik.app.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;

import comments.CommentBottomSheet;

import databinding.EpisodeItemBinding;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.Episode;
import episodes.StreamLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import media.AnimeSummary;
import media.MediaItem2;

import playback.PlaybackRecord;

import quality.QualityOption;

import repository.AppComponent;

/**
 * The paged episodes of one season of an anime, on the details screen and in the episodes tab.
 * A row shows the episode's still, title and overview, with play, download and more (comments,
 * a play sheet, report) buttons. Playing and downloading follow the server's access rules:
 * premium titles for subscribers, free ones at once or after a rewarded ad when the settings ask
 * for one; a link is played in the app's player, in an external player, on a Cast device or in
 * the embed page, and downloaded through the download manager. The adapter keeps the ads,
 * the comments sheet and the host-link helper the rows share.
 */
public final class EpisodesAdapter extends x4.g0_2<Episode, EpisodesAdapter.AdDialogHolder> {

    /** Episodes are the same row when their ids are equal. */
    public static final DiffUtil.ItemCallback<Episode> DIFF = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getStillPath(), newItem.getStillPath());
        }
    };

    /** The app's player, named by class name. */
    private static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";

    public final Context context;
    /** The anime whose season this is. */
    public final MediaItem2 media;
    public final String mediaId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    /** The anime's name, as the report titles show it. */
    public final String animeName;
    public final String image;
    public final String cover;
    /** The name the caller gives the list (a genre or a cast member of the anime). */
    public final String label;
    public final String externalId;
    public final Integer premium;

    /** The app's preferences (the Wi-Fi only setting). */
    public final SharedPreferences preferences;
    /** The signed-in user. */
    public final AdapterConfig authManager;
    /** The stored login and its token. */
    public final PremiumManager tokenManager;
    /** The server's settings, read under each of these names. */
    public final AppSession session;
    public final AppSession settingsManager;
    public final AppSession appSession;
    public final AppSession playbackSettings;
    public final AppSession settings;
    /** The app's backend calls and local stores, read as repository and mediaRepository. */
    public final AppComponent repository;
    public final AppComponent mediaRepository;

    /** The comments sheet of the episode whose comments are open. */
    public CommentBottomSheet commentsSheet;
    /** Resolves links to supported hosts into playable or downloadable qualities. */
    public CastHelper castHelper;
    /** The rewarded ads of the networks that need one loaded ahead. */
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd admobRewardedAd;
    public RewardedVideo appnextAd;
    /** The AdMob interstitial, loaded ahead; null while none is ready. */
    public InterstitialAd interstitialAd;

    public EpisodesAdapter(String mediaId, String seasonId, String seasonNumber, String seasonName,
            SharedPreferences preferences, AdapterConfig authManager, AppSession session, AppComponent repository,
            String animeName, String image, PremiumManager tokenManager, FragmentActivity context, String cover,
            MediaItem2 media, String label, Integer premium) {
        this(mediaId, seasonId, seasonNumber, seasonName, preferences, authManager, session, repository, animeName,
                image, tokenManager, context, cover, media, label, premium, media.getExternalId());
    }

    public EpisodesAdapter(String mediaId, String seasonId, String seasonNumber, String seasonName,
            SharedPreferences preferences, AdapterConfig authManager, AppSession session, AppComponent repository,
            String animeName, String image, PremiumManager tokenManager, FragmentActivity context, String cover,
            MediaItem2 media, String label, String externalId) {
        this(mediaId, seasonId, seasonNumber, seasonName, preferences, authManager, session, repository, animeName,
                image, tokenManager, context, cover, media, label, media.getPremium(), externalId);
    }

    private EpisodesAdapter(String mediaId, String seasonId, String seasonNumber, String seasonName,
            SharedPreferences preferences, AdapterConfig authManager, AppSession session, AppComponent repository,
            String animeName, String image, PremiumManager tokenManager, FragmentActivity context, String cover,
            MediaItem2 media, String label, Integer premium, String externalId) {
        super(DIFF);
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.authManager = authManager;
        this.session = session;
        this.settingsManager = session;
        this.appSession = session;
        this.playbackSettings = session;
        this.settings = session;
        this.repository = repository;
        this.mediaRepository = repository;
        this.animeName = animeName;
        this.image = image;
        this.tokenManager = tokenManager;
        this.context = context;
        this.cover = cover;
        this.media = media;
        this.label = label;
        this.premium = premium;
        this.externalId = externalId;
        loadRewardedAds();
        loadInterstitialAd();
    }

    @NonNull
    @Override
    public AdDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdDialogHolder(this, EpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdDialogHolder holder, int position) {
        Episode episode = c(position);
        if (episode != null) {
            holder.bind(episode, position);
        }
    }

    /** Loads the rewarded ad of the configured network when that network needs one ahead. */
    void loadRewardedAds() {
        String network = session.getSettings().getRewardedNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, session.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            admobRewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            admobRewardedAd = null;
                        }
                    });
        } else if (context.getString(R.string.appnext).equals(network)) {
            appnextAd = new RewardedVideo(context, session.getSettings().getAppNextRewardPlacementId());
            appnextAd.loadAd();
        }
    }

    /** Loads an AdMob interstitial into interstitialAd when AdMob is the configured network. */
    public void loadInterstitialAd() {
        if (!context.getString(R.string.admob).equals(session.getSettings().getAdNetwork())) {
            return;
        }
        InterstitialAd.load(context, session.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * The download choice of an episode: its links by server; the chosen one is downloaded
     * (StreamSelectListener kind 0). An episode without links shows the no-download dialog.
     */
    public static void downloadEpisode(EpisodesAdapter adapter, Episode episode) {
        List<StreamLink> links = episode.getVideos();
        if (links == null || links.isEmpty()) {
            DialogFactory.showAboutNoDownloadDialog(adapter.context,
                    adapter.context.getString(R.string.download_is_currently_not_available_for_this_media));
            return;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(adapter.context.getString(R.string.select_qualities))
                .setItems(serverNames(links), new StreamSelectListener(0, adapter, links, episode))
                .show();
    }

    /** Same as downloadEpisode: the download goes on once its ad was watched. */
    public static void startEpisode(EpisodesAdapter adapter, Episode episode) {
        downloadEpisode(adapter, episode);
    }

    /** Same as downloadEpisode. */
    public static void openEpisode(EpisodesAdapter adapter, Episode episode) {
        downloadEpisode(adapter, episode);
    }

    /** Same as downloadEpisode. */
    public static void showWatchToUnlock(EpisodesAdapter adapter, Episode episode) {
        downloadEpisode(adapter, episode);
    }

    /** A rewarded ad that was not watched to the end unlocks nothing. */
    public static void onAdNotCompleted(EpisodesAdapter adapter, Episode episode) {
        Toast.makeText(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }

    /**
     * Downloads url of the episode's link through the download manager, named after the anime,
     * the season and the episode.
     */
    public void startDownload(Episode episode, String url, StreamLink link) {
        SerieFragment.startDownload(context, url,
                animeName + " S" + seasonNumber + "E" + episode.getEpisodeNumber() + " " + episode.getName());
    }

    /** Same as startDownload: the other download mode ends in the same download. */
    public void startDownloadAlternative(Episode episode, String url, StreamLink link) {
        startDownload(episode, url, link);
    }

    /** Same as startDownload, for a quality chosen from a resolved host link. */
    public void onLinkSelected(Episode episode, String url, StreamLink link) {
        startDownload(episode, url, link);
    }

    /**
     * Starts the app's player (EasyPlexMainPlayer) on url of an episode of the anime, with media
     * type "anime" so the player finds the anime's seasons.
     */
    public static void startPlayer(Context context, MediaItem2 media, String seasonId, String seasonNumber,
            Episode episode, String url, String server) {
        PlaybackRecord record = PlaybackRecord.create(String.valueOf(episode.getId()), null, media.getPosterPath(),
                "anime", "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), url,
                episode.getStillPath(), null, episode.getId(), seasonNumber, media.getId(), seasonId,
                episode.getName(), media.getExternalId(), 0, media.getId(), episode.getEnableDownload(), null, "anime",
                media.getBackdropPath(), 0, media.getPremium(), server, media.getName(), episode.getVoteAverage(), null,
                null, null);
        context.startActivity(new Intent().setClassName(context, PLAYER).putExtra("easyplex_media_key", record));
    }

    /** The server names of links, in list order; a link without one shows its number. */
    public static CharSequence[] serverNames(List<StreamLink> links) {
        CharSequence[] names = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).getServer() != null ? links.get(i).getServer() : "Server " + (i + 1);
        }
        return names;
    }

    /** Labels of qualities, in list order. */
    public static CharSequence[] labels(List<QualityOption> qualities) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        return labels;
    }

    /** Hands play the url of the quality taken: the only one, or the one the user picks of several. */
    public static void choose(Context context, List<QualityOption> qualities, boolean multiple, Consumer<String> play) {
        if (!multiple) {
            play.accept(qualities.get(0).url);
            return;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setItems(labels(qualities), (dialog, which) -> play.accept(qualities.get(which).url))
                .show();
    }

    /** Resolves a supported host's link and hands play the quality taken of it (choose). */
    public static void resolve(Context context, String link, Consumer<String> play) {
        CastHelper helper = new CastHelper(context);
        helper.callback = new CastHelper.QualityCallback() {
            @Override
            public void onResolved(ArrayList<QualityOption> qualities, boolean multiple) {
                choose(context, qualities, multiple, play);
            }
        };
        helper.resolve(link);
    }

    /** 1 for a non-null value of 1, as the server's flags are read. */
    static boolean on(Integer flag) {
        return flag != null && flag == 1;
    }

    /** An episode row. */
    public static final class AdDialogHolder extends RecyclerView.ViewHolder {

        /** Read by callers only to load this class; the values are not used. */
        public static int counter;
        public static int VIEW_TYPE;
        public static int CLASS_INIT;
        public static int INIT_MARKER;
        public static int DEFAULT_POSITION;

        /** The adapter of the row, read under each of these names. */
        public final EpisodesAdapter outer;
        public final EpisodesAdapter owner;
        public final EpisodesAdapter adapter;
        public final EpisodesAdapter this$0;
        public final EpisodeItemBinding binding;
        /** The progress the row observes and its observer, dropped when the row is bound again. */
        private LiveData progress;
        private Observer progressObserver;

        public AdDialogHolder(EpisodesAdapter adapter, EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.outer = adapter;
            this.owner = adapter;
            this.adapter = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }

        /** Shows the episode and wires the row's buttons. */
        void bind(Episode episode, int position) {
            binding.episodeTitle.setText(adapter.context.getString(R.string.anime_episode_title,
                    adapter.seasonNumber, String.valueOf(episode.getEpisodeNumber()), episode.getName()));
            binding.episodeOverview.setText(episode.getOverview());
            UiUtils.loadImage(adapter.context, binding.episodeImage, episode.getStillPath());
            binding.playButton.setOnClickListener(new StreamClickListener(this, episode, position, 0));
            binding.downloadButton.setOnClickListener(new DownloadClickListener3(this, episode, position));
            binding.moreButton.setOnClickListener(new ViewHolderClickListener(this, episode, position, 0));
            if (progress != null) {
                progress.removeObserver(progressObserver);
            }
            progress = adapter.repository.getProgress(episode.getId());
            progressObserver = new LiveDataObserver(0, this, episode);
            progress.observe((FragmentActivity) adapter.context, progressObserver);
        }

        /**
         * The play button, once the episode streams: a premium episode plays for a subscriber; a
         * free one plays at once, or after a rewarded ad when the settings unlock with ads; anything
         * else asks to subscribe.
         */
        public void handleEpisodeClick(Episode episode, int position) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogFactory.showNoStreamDialog(adapter.context);
                return;
            }
            int subscribed = android.support.v4.media.a_2.c(adapter.authManager);
            boolean premium = on(adapter.premium);
            if (premium && subscribed == 1) {
                loadStream(episode, position);
            } else if (adapter.session.getSettings().getAdsUnlockEnabled() == 1 && !premium && subscribed == 0) {
                showUnlock(episode, position, true);
            } else if (!premium) {
                loadStream(episode, position);
            } else {
                DialogFactory.showPremiumDialog(adapter.context);
            }
        }

        /**
         * The download button: downloads on, then the episode's own flag, then the server's access
         * mode ("Free", "PremuimOnly" or "WithAdsUnlock") decide whether the download choice
         * shows, the premium dialog, or the ad that unlocks it.
         */
        public void onDownloadClicked(Episode episode, int position) {
            Context context = adapter.context;
            if (adapter.session.getSettings().getEnableDownload() == 0) {
                DialogFactory.showAboutNoDownloadDialog(context, context.getString(R.string.download_disabled));
                return;
            }
            if (!on(episode.getEnableDownload())) {
                Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            String access = adapter.session.getSettings().getDownloadAccess();
            boolean subscribed = android.support.v4.media.a_2.c(adapter.authManager) == 1;
            if ("Free".equals(access) || subscribed) {
                downloadEpisode(adapter, episode);
            } else if ("PremuimOnly".equals(access)) {
                DialogFactory.showPremiumDialog(context);
            } else if ("WithAdsUnlock".equals(access)) {
                showUnlock(episode, position, false);
            }
        }

        /** The download of an episode whose checks passed. */
        public void startDownload(Episode episode, int position) {
            downloadEpisode(adapter, episode);
        }

        /**
         * The unlock dialog: go pro opens the settings, watching the rewarded ad plays (forPlay)
         * or downloads the episode.
         */
        void showUnlock(Episode episode, int position, boolean forPlay) {
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                    com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.watch_to_unlock, false));
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(7, this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardAdClickListener(this, episode, position, forPlay, dialog));
            com.applovin.exoplayer2.n0_2.l(dialog, 1, dialog.findViewById(R.id.bt_close), params);
        }

        /**
         * The stream choice of an episode: with several servers and the multi-server setting on,
         * the user picks one and the pick goes to StreamChoiceListener (embed page, host link, Cast
         * device, player chooser or the app's player); else the first plays, its qualities
         * resolved first (LinkQualityCallback) when it is a supported host's link.
         */
        public void loadStream(Episode episode, int position) {
            List<StreamLink> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                DialogFactory.showNoStreamDialog(adapter.context);
                return;
            }
            StreamChoiceListener choice = new StreamChoiceListener(this, episode,
                    android.support.v4.media.a_2.e(adapter.context), position, 0);
            if (adapter.session.getSettings().getMultiServers() == 1 && links.size() > 1) {
                new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                        .setTitle(adapter.context.getString(R.string.select_qualities))
                        .setItems(serverNames(links), choice)
                        .show();
            } else if (on(links.get(0).getSupportedHosts())) {
                adapter.castHelper = new CastHelper(adapter.context);
                adapter.castHelper.resultListener = new LinkQualityCallback(this, episode, position);
                adapter.castHelper.load(links.get(0).getLink());
            } else {
                choice.onClick(null, 0);
            }
        }

        /** Same as loadStream: the stream choice once an ad was watched. */
        public void openEpisode(Episode episode, int position) {
            loadStream(episode, position);
        }

        /** Same as loadStream. */
        public void proceedAfterAd(Episode episode, int position) {
            loadStream(episode, position);
        }

        /** Same as loadStream. */
        public void showStreams(Episode episode, int position) {
            loadStream(episode, position);
        }

        /** Same as loadStream. */
        public void loadEpisodeStream(Episode episode, int position) {
            loadStream(episode, position);
        }

        /** Same as loadStream. */
        public void playEpisode(Episode episode, int position) {
            loadStream(episode, position);
        }

        /** Plays url of the episode's link in the app's player, and keeps the episode in the watch history. */
        public void playEpisode(int position, Episode episode, StreamLink link, String url) {
            startPlayer(adapter.context, adapter.media, adapter.seasonId, adapter.seasonNumber, episode, url,
                    link != null ? link.getServer() : null);
            AnimeSummary played = AnimeSummary.played(adapter.media, episode, adapter.seasonId, adapter.seasonNumber,
                    url, "anime", adapter.authManager.getUser().getId());
            new si.a_2(() -> adapter.mediaRepository.dao.saveMedia(played)).d(cj.a_2.b).a();
        }

        /** Same as playEpisode. */
        public void onStreamSelected(int position, Episode episode, StreamLink link, String url) {
            playEpisode(position, episode, link, url);
        }

        /** Same as playEpisode. */
        public void playStream(int position, Episode episode, StreamLink link, String url) {
            playEpisode(position, episode, link, url);
        }

        /** Same as playEpisode. */
        public void startStreaming(int position, Episode episode, StreamLink link, String url) {
            playEpisode(position, episode, link, url);
        }

        /** Same as playEpisode, for a quality picked from a resolved link. */
        public void playStream(Episode episode, String url, StreamLink link) {
            playEpisode(episode.getVideos().indexOf(link), episode, link, url);
        }

        /** Casts url of the episode to the connected device. */
        public void startCast(Episode episode, CastSession session, String url) {
            UiUtils.castSeasonEpisode(adapter.context, url, adapter.media, adapter.session, episode, true);
        }

        /** Same as startCast. */
        public void playCastStream(Episode episode, CastSession session, String url) {
            startCast(episode, session, url);
        }

        /** Same as startCast. */
        public void startCasting(Episode episode, CastSession session, String url) {
            startCast(episode, session, url);
        }

        /**
         * The qualities of a resolved host link: the user picks one when there are several, else
         * the first is taken; StreamChoiceListener2 plays the quality (player chooser, Cast device
         * or the app's player).
         */
        public static class QualityCallback implements CastHelper.QualityCallback {
            /** The row, read under each of these names. */
            public final AdDialogHolder this$1;
            public final AdDialogHolder parent;
            public final AdDialogHolder holder;
            public final Episode episode;
            public final int position;

            public QualityCallback(AdDialogHolder holder, Episode episode, int position) {
                this.this$1 = holder;
                this.parent = holder;
                this.holder = holder;
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void a(ArrayList<QualityOption> qualities, boolean isMultiple) {
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                } else if (isMultiple) {
                    new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(holder.adapter.context.getString(R.string.select_qualities))
                            .setItems(labels(qualities), listener(qualities))
                            .show();
                } else {
                    listener(qualities).onClick(null, 0);
                }
            }

            /** What the pick of a quality does. */
            android.content.DialogInterface.OnClickListener listener(ArrayList<QualityOption> qualities) {
                return new StreamChoiceListener2(this, episode, qualities, position);
            }

            @Override
            public void onError() {
                Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The qualities of an episode's resolved host link, the one callback its player chooser's
         * rows read (DialogOptionClickListener kind 0 as LinkQualityCallback, PlayerOptionClickListener
         * kind 0 and QualityOptionClickListener as AdDialogCallback, VideoPlayerClickListener kind 1
         * as QualityCallback).
         */
        public static final class LinkQualityCallback extends AdDialogCallback {

            public LinkQualityCallback(AdDialogHolder holder, Episode episode, int position) {
                super(holder, episode, position);
            }
        }
    }

    /**
     * The qualities of a host link resolved for a download: the user picks one when there are
     * several (ItemSelectClickListener), else the first downloads.
     */
    public static class LinksCallback implements CastHelper.QualityCallback {
        public final EpisodesAdapter owner;
        public final Episode episode;
        public final List<StreamLink> links;
        public final int index;

        public LinksCallback(EpisodesAdapter owner, Episode episode, List<StreamLink> links, int index) {
            this.owner = owner;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void a(ArrayList<QualityOption> qualities, boolean isMultiple) {
            if (qualities == null || qualities.isEmpty()) {
                onError();
            } else if (isMultiple) {
                new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme)
                        .setTitle(owner.context.getString(R.string.select_qualities))
                        .setItems(labels(qualities), new ItemSelectClickListener(this, episode, qualities, links, index))
                        .show();
            } else {
                owner.onLinkSelected(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** A host link resolved for the download manager. */
    public static final class DownloadExtractCallback extends LinksCallback {

        public DownloadExtractCallback(EpisodesAdapter owner, Episode episode, List<StreamLink> links, int index) {
            super(owner, episode, links, index);
        }
    }

    /** A host link resolved for the other download mode. */
    public static final class AlternativeDownloadExtractCallback extends LinksCallback {

        public AlternativeDownloadExtractCallback(EpisodesAdapter owner, Episode episode, List<StreamLink> links,
                int index) {
            super(owner, episode, links, index);
        }
    }

    /**
     * The qualities of a host link resolved for playing: the user picks one when there are
     * several (SourceChoiceListener), else the first plays.
     */
    public static final class SourcePicker implements CastHelper.QualityCallback {
        /** The row that plays the pick. */
        public final AdDialogHolder val$d;
        public final Episode episode;
        public final List<StreamLink> links;
        public final int index;

        public SourcePicker(AdDialogHolder holder, Episode episode, List<StreamLink> links, int index) {
            this.val$d = holder;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void a(ArrayList<QualityOption> qualities, boolean isMultiple) {
            if (qualities == null || qualities.isEmpty()) {
                onError();
            } else if (isMultiple) {
                new AlertDialog.Builder(val$d.adapter.context, R.style.MyAlertDialogTheme)
                        .setTitle(val$d.adapter.context.getString(R.string.select_qualities))
                        .setItems(labels(qualities), new SourceChoiceListener(this, episode, qualities, links, index))
                        .show();
            } else {
                val$d.playStream(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(val$d.adapter.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
