package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.episodes.RewardedAdClickListener;
import app.home.clicks.DialogClickListener;
import app.handlers.QualitySelectionCallback;
import app.support.UiUtils;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks2.AdDialogClickListener;
import app.ui.callbacks2.DismissClickListener;
import app.ui.callbacks2.RewardAdClickListener2;

import b9.CastHelper;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.StreamLink;

import java.util.List;

import li.AndroidSchedulers;

import model.EpisodeData;

import ni.CompositeDisposable;

import playback.PlaybackRecord;

import repository.AppComponent;

import scheduling.IoScheduler;

import td.EpisodeDetailsBinding;

import media.AnimeSummary;

public class EpisodeDetailsActivity extends AppCompatActivity {
    public EpisodeDetailsBinding binding;
    /**
     * Created with the activity and final, so it is never null and stays the same instance for the
     * whole life of the activity, including in onDestroy.
     */
    public final CompositeDisposable subject = new CompositeDisposable();
    public PremiumManager premiumManager;
    public AppSession appSession;
    public AnimeSummary animeSummary;
    public String title;
    public String link;
    public CountDownTimer countDownTimer;
    public static final int REQUEST_CODE = 0;
    public AppComponent appComponent;
    public boolean rewardGranted;
    public AdapterConfig adapterConfig;
    public ApplicationInfo cachedAppInfo;
    /**
     * Set to false explicitly. rewardGranted has no initializer and also starts false by default.
     */
    public boolean adShown = false;
    public ApplicationInfo applicationInfo;
    public RewardedAd rewardedAd;
    public RewardedVideo rewardedVideo;

    /** The episode shown. */
    public EpisodeData episode;
    /** The settings, as appSession. */
    public AppSession settingsManager;
    public AppSession settings;
    public AppSession adConfigProvider;
    public AppSession playbackSettings;
    /** The AdMob interstitial being shown, or null. */
    public InterstitialAd interstitialAd;
    /** The banner of the screen and its request. */
    public AdView adController;
    public AdRequest adRequest;

    /** Read by callers only to load this class; the values are not used. */
    public static int episodeId;
    public static int DEFAULT_POSITION;
    public static int counter;
    public static int INIT_MARKER;

    /** The in-app player, named by class name (another part's). */
    public static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";

    // Binds the native implementations of this class's methods
    static {
        // Runs before the first instance is created. If it throws, every later use of the class
        // fails.
        DtcLoader.registerNativesForClass(133, EpisodeDetailsActivity.class);
        Hidden0.special_clinit_133_90(EpisodeDetailsActivity.class);
    }

    /**
     * Shows the episode: the show, season and episode numbers and name ("Show : S02E1 : Name", or
     * the name alone when the show is not known), and the still. The play button starts the
     * five-second countdown before it plays.
     */
    public static void n(EpisodeDetailsActivity activity, EpisodeData episodeData) {
        activity.episode = episodeData;
        activity.title = episodeData.getShowName() == null ? episodeData.getEpisodeName()
                : episodeData.getShowName() + " : S0" + episodeData.getSeasonNumber() + "E"
                + episodeData.getEpisodeNumber() + " : " + episodeData.getEpisodeName();
        activity.link = episodeData.getLink();
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.showText.setText(episodeData.getShowName());
        activity.binding.nameText.setText(activity.title);
        UiUtils.loadImage(activity, activity.binding.stillImage,
                episodeData.getStillPath() != null ? episodeData.getStillPath() : episodeData.getBackdropPath());
        activity.binding.playButton.setOnClickListener(
                new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(activity, 8));
    }

    /**
     * Shows the episode given as the "movie" extra, or loads the one whose id is the "episode_id"
     * extra (an anime's when the "type" extra is "anime"), as a new-episode notification opens
     * it. A non-premium user on AdMob gets the banner.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        binding = EpisodeDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applicationInfo = getApplicationInfo();
        settingsManager = appSession;
        settings = appSession;
        adConfigProvider = appSession;
        playbackSettings = appSession;
        binding.closeButton.setOnClickListener(view -> finish());
        if (android.support.v4.media.a_2.c(adapterConfig) != 1
                && getString(R.string.admob).equals(appSession.getSettings().getAdNetwork())) {
            adController = new AdView(this);
            adRequest = new AdRequest.Builder().build();
            binding.bannerContainer.addView(adController);
            binding.bannerContainer.post(new CallbackDispatcher(this, 0)::run);
        }
        EpisodeData data = getIntent().getParcelableExtra("movie");
        if (data != null) {
            n(this, data);
            return;
        }
        String id = getIntent().getStringExtra("episode_id");
        binding.progressBar.setVisibility(View.VISIBLE);
        String key = appSession.getSettings().apiKey;
        if ("anime".equals(getIntent().getStringExtra("type"))) {
            appComponent.apiService.getAnimeEpisodeNotification(id, key)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeResultObserver(this));
        } else {
            appComponent.apiService.getSeriesEpisodeNotification(id, key)
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EpisodeLoadObserver(this));
        }
    }

    /** Ends the countdown and the requests still running. */
    @Override
    public final void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        subject.dispose();
        super.onDestroy();
    }

    /** Nothing more than the framework does. */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /** Back from the player or an ad: the countdown line is hidden again. */
    @Override
    public final void onResume() {
        super.onResume();
        binding.countdownText.setVisibility(View.GONE);
    }

    /**
     * After the countdown, the episode plays when the user may watch it: a premium episode needs
     * a premium user (the premium dialog otherwise); with the watch-ads setting on, a non-premium
     * user first watches a rewarded ad (or goes to the plans in the settings).
     */
    public final void o() {
        if (link == null && (episode.getVideos() == null || episode.getVideos().isEmpty())) {
            Toast.makeText(this, getString(R.string.stream_is_currently_not_available_for_this_media),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        boolean premiumUser = android.support.v4.media.a_2.c(adapterConfig) == 1;
        if (episode.getPremium() != null && episode.getPremium() == 1 && !premiumUser) {
            app.support.DialogFactory.showPremiumDialog(this);
            return;
        }
        if (appSession.getSettings().getWatchAdsToUnlock() == 1 && !premiumUser && !rewardGranted) {
            Dialog dialog = com.applovin.exoplayer2.n0_2.c(this, 1, R.layout.watch_to_unlock, true);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new RewardedAdClickListener(this, episode, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(19, this, dialog));
            androidx.datastore.preferences.protobuf.r0_2.i(dialog, 0, dialog.findViewById(R.id.bt_close), params);
            return;
        }
        p(episode);
    }

    /**
     * Plays the episode: with the player chooser setting on, in the player the user picks (VLC,
     * Web Video Caster, or the app's own, from one of its servers); else in the app's own.
     */
    public final void p(EpisodeData episodeData) {
        if (settingsManager.getSettings().getPlayerChooser() != 1) {
            loadStreams(episodeData, episodeData.getVideos());
            return;
        }
        Dialog dialog = com.applovin.exoplayer2.n0_2.c(this, 1, R.layout.dialog_bottom_stream, false);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
        androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        dialog.findViewById(R.id.vlc).setOnClickListener(new DialogClickListener(5, this, episodeData, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new RewardAdClickListener2(5, this, episodeData, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new AdDialogClickListener(5, this, episodeData, dialog));
        // No action of the episode screen opens a single link in MX Player.
        dialog.findViewById(R.id.mxPlayer).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Same as p, once an ad was watched: the ad counts as the unlock. */
    public final void startPlayback(EpisodeData episodeData) {
        rewardGranted = true;
        p(episodeData);
    }

    /** Same as startPlayback. */
    public final void loadStream(EpisodeData episodeData) {
        startPlayback(episodeData);
    }

    /** Same as startPlayback. */
    public final void startEpisode(EpisodeData episodeData) {
        startPlayback(episodeData);
    }

    /** Plays the episode once the interstitial was closed. */
    public final void resumeAfterAd() {
        p(episode);
    }

    /**
     * Plays the episode from the server the user picks among videos when there are several and
     * the servers setting is on; from the first otherwise (or from the episode's own link when it
     * lists none).
     */
    public final void loadStreams(EpisodeData episodeData, List<StreamLink> videos) {
        if (videos == null || videos.isEmpty()) {
            q(episodeData, episodeData.getLink());
            return;
        }
        if (videos.size() > 1 && appSession.getSettings().getMultiServers() == 1) {
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(getString(R.string.serie_select_server))
                    .setItems(servers, (dialog, which) -> playLink(episodeData, videos.get(which)))
                    .show();
        } else {
            playLink(episodeData, videos.get(0));
        }
    }

    /**
     * Plays one link: an embed link in the embed player, a hosted link once resolved
     * (QualitySelectionCallback), any other at once.
     */
    private void playLink(EpisodeData episodeData, StreamLink video) {
        if (video.getEmbed() != null && video.getEmbed() == 1) {
            startActivity(new Intent(this, EmbedActivity.class).putExtra("link", video.getLink()));
        } else if (video.getSupportedHosts() != null && video.getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(this);
            castHelper.callback = new QualitySelectionCallback(this, episodeData);
            castHelper.resolve(video.getLink());
        } else {
            q(episodeData, video.getLink());
        }
    }

    /** Plays title, the address of a link of the episode, in the in-app player. */
    public final void q(EpisodeData data, String title) {
        PlaybackRecord record = PlaybackRecord.create(data.getId(), null, data.getPosterPath(),
                "anime".equals(data.getType()) ? "anime" : "1", data.getEpisodeName(), title,
                data.getStillPath(), null, data.getId(), data.getSeasonNumber(),
                data.getSerieId() != null ? data.getSerieId() : data.getAnimeId(),
                data.getSeasonId() != null ? data.getSeasonId() : data.getAnimeSeasonId(),
                data.getEpisodeName(), data.getExternalId(), null,
                data.getSerieId() != null ? data.getSerieId() : data.getAnimeId(), data.getDownloadable(),
                data.getEpisodeMax(), "1", data.getBackdropPath(), data.getCurrentSource(), data.getPremium(),
                data.getServer(), data.getShowName(), data.getVoteAverage(), data.getPlaybackHeader(),
                data.getPlaybackAgent() != null ? data.getPlaybackAgent() : appSession.getSettings().getUserAgent(),
                data.getPlaybackLicense());
        Intent intent = new Intent().setClassName(this, PLAYER);
        intent.putExtra("easyplex_media_key", record);
        startActivity(intent);
    }

    /** Same as q. */
    public final void startStream(EpisodeData data, String url) {
        q(data, url);
    }
}
