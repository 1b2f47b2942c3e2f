package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.ItemClickListener;
import app.support.UiUtils;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks2.PlayerOptionClickListener;

import b9.CastHelper;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.galvevik.app.R;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;

import comments.CommentBottomSheet;

import details.GoProClickListener;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.Episode;
import episodes.StreamLink;

import java.util.ArrayList;
import java.util.List;

import media.AnimeSummary;
import media.MediaItem2;

import quality.QualityOption;

import repository.AppComponent;

import td.SerieEpisodeItemBinding;

/**
 * The episode list of one season on the series details screen: a row per episode with its
 * still, number, name and overview, a play button, a download button and a menu (comments, a
 * mini play sheet, a report). Playing goes through the episode's servers, the link resolver for
 * hosted links, a connected Cast session or the player chooser, and ends in the in-app player;
 * downloading goes through the download settings and, when they ask for it, a rewarded ad, and
 * hands the link to the download screen.
 */
public class SerieFragment extends RecyclerView.Adapter<SerieFragment.SerieActionHandler> {

    /** The add-download screen, named by class because it is another part's. */
    public static final String ADD_DOWNLOAD =
            "com.galvevik.app.ui.downloadmanager.ui.adddownload.AddDownloadActivity";

    /** The series' id. */
    public final String mediaId;
    public final String seasonId;
    /** The season's number, as the spinner shows it. */
    public final String seasonNumber;
    public final String episodeCount;
    public final String serieName;
    public final String seasonsCount;
    /** The settings, read as settingsManager, appSession, session and adConfigProvider. */
    public final AppSession settingsManager;
    public final AppSession appSession;
    public final AppSession session;
    public final AppSession adConfigProvider;
    public final String serieCover;
    public final String externalId;
    public final String posterPath;
    /** The content repository, read as repository and mediaRepository. */
    public final AppComponent repository;
    public final AppComponent mediaRepository;
    public final SerieDetailsActivity activity;
    public final Context context;
    /** Whether the series is for premium users only (1). */
    public final int premium;
    /** The series. */
    public final MediaItem2 serie;
    /** The watch-history row of the episode started last, which CallbackDispatcher kind 16 saves. */
    public AnimeSummary media;
    /** The login (its access token). */
    public final PremiumManager authManager;
    /** The signed-in user. */
    public final AdapterConfig authState;
    public final String serieId;

    /** The season's episodes. */
    public List<Episode> episodes;
    /** The comments list of the comments sheet opened last. */
    public CommentBottomSheet commentBottomSheet;
    /** The AdMob rewarded ad loaded for the next unlock, or null. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextAd;
    /** The resolver of the hosted link played last. */
    public CastHelper castHelper;
    /** The row whose episode is being played. */
    public SerieActionHandler actionListener;

    public SerieFragment(String mediaId, String seasonId, String seasonNumber, String episodeCount,
            String serieName, String seasonsCount, AppSession settingsManager, String serieCover,
            String externalId, String posterPath, AppComponent repository,
            SerieDetailsActivity activity, int premium, MediaItem2 serie,
            PremiumManager authManager, String serieId) {
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.episodeCount = episodeCount;
        this.serieName = serieName;
        this.seasonsCount = seasonsCount;
        this.settingsManager = settingsManager;
        this.appSession = settingsManager;
        this.session = settingsManager;
        this.adConfigProvider = settingsManager;
        this.serieCover = serieCover;
        this.externalId = externalId;
        this.posterPath = posterPath;
        this.repository = repository;
        this.mediaRepository = repository;
        this.activity = activity;
        this.context = activity;
        this.premium = premium;
        this.serie = serie;
        this.authManager = authManager;
        this.authState = activity.adapterConfig;
        this.serieId = serieId;
        String network = settingsManager.getSettings().getActiveAdNetwork();
        if (context.getString(R.string.appnext).equals(network)) {
            appnextAd = new RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
            appnextAd.loadAd();
        }
        reloadEpisodes();
    }

    @NonNull
    @Override
    public SerieActionHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SerieActionHandler(SerieEpisodeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SerieActionHandler holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /**
     * Loads the next AdMob rewarded ad, when AdMob is the rewarded network, and redraws the rows.
     */
    public void reloadEpisodes() {
        if (rewardedAd == null && context.getString(R.string.admob)
                .equals(settingsManager.getSettings().getActiveAdNetwork())) {
            RewardedAd.load(context, settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
        }
        notifyDataSetChanged();
    }

    /** Downloads the episode once an ad unlocked it: same as downloadEpisode. */
    public static void openEpisode(SerieFragment fragment, Episode episode) {
        downloadEpisode(fragment, episode);
    }

    /**
     * Downloads the episode: from its one link, or from the link picked in the list of its
     * servers. A hosted link is resolved first (EpisodeSourceHandler).
     */
    public static void downloadEpisode(SerieFragment fragment, Episode episode) {
        List<StreamLink> links = episode.getStreamLinks();
        if (links == null || links.isEmpty()) {
            Toast.makeText(fragment.context, fragment.context.getString(
                    R.string.download_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        if (links.size() == 1) {
            fragment.downloadLink(episode, links, 0);
            return;
        }
        CharSequence[] servers = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            servers[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                .setTitle(fragment.context.getString(R.string.serie_select_server))
                .setItems(servers, (dialog, which) -> fragment.downloadLink(episode, links, which))
                .show();
    }

    /** Downloads the link at index of the episode's links, resolving a hosted one first; an embed page is refused. */
    void downloadLink(Episode episode, List<StreamLink> links, int index) {
        StreamLink link = links.get(index);
        if (link.getEmbed() != null && link.getEmbed() == 1) {
            UiUtils.showToast(context, context.getString(R.string.about_no_stream_download));
        } else if (link.getResolvable() != null && link.getResolvable() == 1) {
            castHelper = new CastHelper(context);
            castHelper.callback = new EpisodeSourceHandler(episode, links, index);
            castHelper.resolve(link.getLink());
        } else {
            playSourceFor(episode, link.getLink(), link);
        }
    }

    /**
     * Hands url of the episode to the download screen, with a file name made of the series, the
     * season and the episode.
     */
    public void playSourceFor(Episode episode, String url, StreamLink link) {
        startDownload(context, url, serieName + " S" + seasonNumber + "E" + episode.getEpisodeNumber()
                + " " + episode.getName());
    }

    /** Opens the download screen for url, with title as the name of the file. */
    public static void startDownload(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(context, ADD_DOWNLOAD);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /** Receives the qualities of a hosted link being downloaded, and downloads the one chosen. */
    public final class EpisodeSourceHandler implements CastHelper.QualityCallback {

        /** Told which quality to download. */
        public final SerieFragment callback = SerieFragment.this;
        public final Episode episode;
        public final List<StreamLink> links;
        public final int index;

        public EpisodeSourceHandler(Episode episode, List<StreamLink> links, int index) {
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        /** With several qualities (choose) the user picks one; otherwise the first is downloaded. */
        @Override
        public void a(ArrayList<QualityOption> qualities, boolean choose) {
            if (choose) {
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setItems(labels(qualities), new QualityChoiceListener(this, episode, qualities, links, index))
                        .show();
            } else {
                callback.playSourceFor(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(context, context.getString(R.string.serie_link_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the qualities of a hosted link being played, and plays the one chosen; the only
     * one goes to the player chooser when the settings ask for it (app.episodes
     * RewardedAdClickListener 5, utils c_2 6, PlayerOptionClickListener 5, customviews a_2 6).
     */
    public final class EpisodeQualityHandler implements CastHelper.QualityCallback {

        /** The row told which quality to play, read as handler too. */
        public final SerieActionHandler callback;
        public final SerieActionHandler handler;
        public final Episode episode;
        public final StreamLink link;

        public EpisodeQualityHandler(SerieActionHandler callback, Episode episode, StreamLink link) {
            this.callback = callback;
            this.handler = callback;
            this.episode = episode;
            this.link = link;
        }

        /** With several qualities (choose) the user picks one; otherwise the first plays. */
        @Override
        public void a(ArrayList<QualityOption> qualities, boolean choose) {
            if (choose) {
                List<StreamLink> links = new ArrayList<>();
                links.add(link);
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setItems(labels(qualities), new StreamDialogListener(this, episode, qualities, links, 0))
                        .show();
            } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                        com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.vlc).setOnClickListener(new app.episodes.RewardedAdClickListener(
                        new SeasonLinksCallback(callback), qualities, episode, dialog, 5));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(
                        callback.new ItemHandler(), qualities, episode, 0, dialog, 6));
                dialog.findViewById(R.id.webCast).setOnClickListener(
                        new PlayerOptionClickListener(this, qualities, 0, episode, dialog, 5));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(SerieFragment.this,
                                qualities.get(0).url, episode, dialog, 6));
                com.applovin.exoplayer2.n0_2.l(dialog, 5, dialog.findViewById(R.id.bt_close), params);
            } else {
                callback.playEpisodeLink(episode, qualities.get(0).url, link);
            }
        }

        @Override
        public void onError() {
            Toast.makeText(context, context.getString(R.string.serie_link_error), Toast.LENGTH_SHORT).show();
        }
    }

    /** The labels of the qualities, in their order. */
    static CharSequence[] labels(List<QualityOption> qualities) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        return labels;
    }

    /** The row of one episode, and what its buttons do. */
    public final class SerieActionHandler extends RecyclerView.ViewHolder {

        /** Read by callers only to load this class; the value is not used. */
        public static final int INIT_MARKER = 0;
        public static final int DEFAULT_POSITION = 0;

        /** The list the row belongs to, read as fragment, outer, adapter and this$0. */
        public final SerieFragment fragment = SerieFragment.this;
        public final SerieFragment outer = SerieFragment.this;
        public final SerieFragment adapter = SerieFragment.this;
        public final SerieFragment this$0 = SerieFragment.this;
        public final SerieEpisodeItemBinding binding;

        public SerieActionHandler(SerieEpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Shows the episode and wires its buttons: play, download and the row's menu. */
        void bind(Episode episode, int position) {
            binding.episodeTitle.setText(episode.getEpisodeNumber() + ". " + episode.getName());
            binding.episodeOverview.setText(episode.getOverview());
            UiUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
            binding.playButton.setOnClickListener(new StreamAvailabilityClickListener(this, episode, position));
            binding.actionButton.setOnClickListener(new DownloadClickListener(this, episode, position));
            binding.moreButton.setOnClickListener(new ItemClickListener(this, episode, position, 2));
        }

        /**
         * Plays the episode: a premium-only series needs a premium user (the premium dialog
         * otherwise); then, with several servers and the servers setting on, the user picks one;
         * EpisodeSourceClickListener plays the link chosen.
         */
        public void playEpisode(Episode episode, int position) {
            List<StreamLink> links = episode.getStreamLinks();
            if (links == null || links.isEmpty()) {
                Toast.makeText(context, context.getString(
                        R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                return;
            }
            if (premium == 1 && android.support.v4.media.a_2.c(authState) != 1) {
                app.support.DialogFactory.showPremiumDialog(context);
                return;
            }
            actionListener = this;
            EpisodeSourceClickListener sources = new EpisodeSourceClickListener(position, activity.castSession, episode, this);
            if (links.size() > 1 && settingsManager.getSettings().getMultiServers() == 1) {
                CharSequence[] servers = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    servers[i] = links.get(i).getServer();
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.serie_select_server))
                        .setItems(servers, sources)
                        .show();
            } else {
                sources.onClick(null, 0);
            }
        }

        /**
         * Plays url, the address of link of the episode: a hosted link is resolved first and its
         * qualities offered (EpisodeQualityHandler); any other plays at once.
         */
        public void openSource(int position, Episode episode, StreamLink link, String url) {
            actionListener = this;
            if (link.getSupportedHosts() != null && link.getSupportedHosts() == 1) {
                castHelper = new CastHelper(context);
                castHelper.callback = new EpisodeQualityHandler(this, episode, link);
                castHelper.resolve(url);
            } else {
                playEpisodeLink(episode, url, link);
            }
        }

        /** Same as openSource. */
        public void selectStream(int position, Episode episode, StreamLink link, String url) {
            openSource(position, episode, link, url);
        }

        /** Same as openSource. */
        public void onStreamSelected(int position, Episode episode, StreamLink link, String url) {
            openSource(position, episode, link, url);
        }

        /**
         * Plays url of the episode in the in-app player, and keeps the episode in the watch
         * history (CallbackDispatcher kind 16, on the IO scheduler).
         */
        public void playEpisodeLink(Episode episode, String url, StreamLink link) {
            UiUtils.playStream(context, url, serie, settingsManager, episode, true);
            media = AnimeSummary.played(serie, episode, seasonId, seasonNumber, url, "1",
                    authState.getUser().getId());
            new si.a_2(new CallbackDispatcher(SerieFragment.this, 16)).d(cj.a_2.b).a();
        }

        /** Plays url of the episode on the connected Cast device. */
        public void castEpisode(Episode episode, CastSession castSession, String url) {
            UiUtils.castEpisode(context, url, episode, settingsManager);
        }

        /**
         * Offers to watch a rewarded ad to unlock the episode: after the ad it plays (play) or
         * downloads; "go pro" leads to the settings, where the plans are.
         */
        public void unlockWithAds(int position, Episode episode, boolean play) {
            Dialog dialog = com.applovin.exoplayer2.n0_2.c(context, 1, R.layout.watch_to_unlock, true);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, this, dialog));
            androidx.datastore.preferences.protobuf.r0_2.i(dialog, 0, dialog.findViewById(R.id.bt_close), params);
        }

        /** Holds the row for the quality choosers of its player sheet. */
        public final class ItemHandler {
            public final SerieActionHandler outer = SerieActionHandler.this;
        }
    }
}
