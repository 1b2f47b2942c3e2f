package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.p0_2;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.player.callbacks.PlayerActivity;

import playback.AdEventListener;
import playback.AdsLoaderHelper;
import playback.DownloadController;
import playback.EpisodeAdapter;
import playback.PlayerEngine;
import playback.SeasonAdapter;
import playback.ServerAdapter;
import playback.StreamPresenter;
import playback.SubtitleController;
import playback.SubtitleDownloadCallback;
import playback.TrackSelectorHelper;

import repository.AppComponent;
import repository.Preferences;

import api.Resource;

import cast.CastHelper;
import views.PlayerView;
import app.downloads.DownloadProgress;
import playback.PlaybackRecord;
import media.AnimeSummary;
import media.MediaItem2;
import seasons.SeasonData;
import ads.AdConfig;
import ads.AdHelper;
import sources.SourceHelper;
import helpers.MediaHelper;
import helpers.PlaybackHelper;
import casting.CastManager;
import com.google.android.gms.cast.framework.CastSession;
import tracking.TrackerHelper;
import controls.PlayerControlsListener;
import controls.PlayerViewModel;
import datasource.DataSourceProvider;
import df.PremiumManager;
import controller.PlayerController;

/**
 * Main playback activity. It also acts as the controls, ad-event and dialog-dismiss listener, so
 * all of those callbacks arrive on this instance.
 */
public class EasyPlexMainPlayer extends PlayerActivity implements PlayerControlsListener, AdEventListener, DialogInterface.OnDismissListener {

    public DownloadProgress episodeModel;
    public PlaybackRecord videoModel;
    public ServerAdapter playerControls;
    /**
     * Field initializers like these run before the constructor body, so each new player starts not
     * loading, not fullscreen and with no retries.
     */
    public boolean isLoading = false;
    public final ni.a_2 compositeDisposable = new ni.a_2();
    public StreamPresenter qualityController;
    public EpisodeAdapter errorController;
    public SeasonAdapter castController;
    public DownloadController loadingController;
    public SubtitleDownloadCallback subtitleController;
    public String url, title;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public String referer;
    public boolean isFullscreen = false;
    public int retryCount = 0;
    /**
     * Points to this same instance so nested objects can refer back to the activity.
     */
    public EasyPlexMainPlayer self = this;
    public final p0_2<String> urlLiveData = new p0_2<>();

    @Override
    public final native PlayerView getPlayerView();

    @Override
    public final native void onPointerCaptureChanged(boolean hasCapture);

    public MaxInterstitialAd maxInterstitialAd;
    public PremiumManager preferencesHelper;
    public TrackSelectorHelper trackSelector;
    public SharedPreferences.Editor editor;
    public PlaybackHelper resumeHelper;
    public SubtitleController subtitleHelper;
    public TrackerHelper tracker;
    public AdsLoaderHelper adsLoader;
    public CastSession castSession;


    public CountDownTimer hideControlsTimer;

    public SourceHelper sourceHelper;
    public Preferences preferences;

    public InterstitialAd interstitialAd;
    public AppComponent accountHelper;
    public CastManager castHelper;
    public CastHelper playerBinding;
    public MediaHelper mediaHelper;
    /**
     * Final and assigned only in the constructor, so both parameter sets stay fixed for the life
     * of the activity.
     */
    public final Resource.TrackParams defaultTrackParams;

    public final Resource.TrackParams fallbackTrackParams;
    public DataSourceProvider dataSource;
    public PlayerEngine exoPlayer;
    public static final int CHANNEL_ID;
    public PlayerController playerController;
    public AdHelper adHelper;
    public AdConfig adConfig;
    public PlayerViewModel viewModel;
    public AnimeSummary serverList;

    static {
        // Assigned in the static block, so it is not a compile-time constant.
        CHANNEL_ID = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(91, EasyPlexMainPlayer.class);
        Hidden0.special_clinit_91_360(EasyPlexMainPlayer.class);
    }

    /**
     * Only builds the two fixed track parameter sets. Views, player and observers are set up later
     * by the native lifecycle methods.
     */
    public EasyPlexMainPlayer() {
        new p0_2<>();
        // Track parameters fixed at level 6, with level 4 as the fallback.
        Resource.TrackParams.Builder defaultBuilder = new Resource.TrackParams.Builder();
        defaultBuilder.preferredExtractors = true;
        defaultBuilder.setQuality(6);
        // Setting min and max to the same value leaves no range to adapt within. Selection is held
        // at exactly 6.
        defaultBuilder.minQuality = 6;
        defaultBuilder.maxQuality = 6;
        defaultTrackParams = defaultBuilder.build();
        // A separate builder keeps the fallback from inheriting anything set on the default
        // builder.
        Resource.TrackParams.Builder fallbackBuilder = new Resource.TrackParams.Builder();
        fallbackBuilder.preferredExtractors = true;
        fallbackBuilder.setQuality(4);
        // As above, min equals max, so the fallback is held at exactly 4.
        fallbackBuilder.minQuality = 4;
        fallbackBuilder.maxQuality = 4;
        fallbackTrackParams = fallbackBuilder.build();
    }

    @Override
    public final native void onResume();

    @Override
    public final native void onNewIntent(Intent intent);


    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onControlsShown();

    @Override
    public final native void onControlsHidden();

    @Override
    public final native void onSeekStarted();

    @Override
    public final native void onSeekEnded();

    @Override
    public final native void onSourceChanged();

    /**
     * Static, so the player instance is passed in explicitly.
     */
    public static native void startSeason(EasyPlexMainPlayer player, SeasonData seasonData, int position);

    /**
     * Static like startSeason, and it takes the player first.
     */
    public static native void startEpisode(EasyPlexMainPlayer player, SeasonData episode, int position);

    /**
     * Static, so callers supply the player to act on.
     */
    public static native void onMediaSelected(EasyPlexMainPlayer player, MediaItem2 mediaItem);

    public final native void onSeasonClick(SeasonData seasonData, int position);

    public final native void setupViews();

    public final native void setupAds();

    public final native void setupObservers();

    public final native void loadMedia(MediaItem2 mediaItem);

    public final native void initializePlayer();

    /**
     * seasonPosition is the position of the clicked episode's season, matching onSeasonClick's
     * position argument.
     */
    public final native void onEpisodeClick(SeasonData episode, int seasonPosition);

    public final native void releasePlayer();

    public final native void hideControls();

    public final native void showControls();

    public final native void toggleFullscreen();

    public final native void playSeasonItem(SeasonData episode, int season);


    public final native void fetchLink();

    public final native void updatePlayerState();

    public final native void onPlaybackStart(PlaybackRecord record);

    public final native void onPlaybackEnd(PlaybackRecord record);

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdPlaybackState(AdPlaybackState adState);

    @Override
    public final native void onAdsReady();

    @Override
    public final native void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);

    @Override
    public final native void onDismiss(DialogInterface dialog);

}
