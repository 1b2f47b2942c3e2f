/*
 * Plays a title's stream in an ExoPlayer and moves between seasons, episodes, other titles,
 * qualities and subtitles without leaving the screen. onCreate sets up the views, the view model
 * observers, an AppLovin interstitial and the player, then hands the intent's record to
 * onPlaybackStart, which loads its link and, for a movie, asks for the saved position; onNewIntent
 * does the same for a later record. A season, episode or title picked here may first pause the
 * stream for an interstitial from the network the settings name, with that network's listener
 * holding the pick. When a stream ends, onPlaybackEnd saves a movie's position and playNextEpisode
 * fetches what follows. Most of the observer classes put their subscriptions into
 * compositeDisposable, the state they share with this screen.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.galvevik.app.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

import app.data.ItemListHolder;
import app.player.callbacks.CountdownStarter;
import app.player.callbacks.GenreListCallback;
import app.player.callbacks.GenreListLoadCallback;
import app.player.callbacks.IronSourceInterstitialListener;
import app.player.callbacks.MaxInterstitialListener;
import app.player.callbacks.NextEpisodeListener;
import app.player.callbacks.PlaybackObserver;
import app.player.callbacks.PlayerActivity;
import app.player.callbacks.PlayerDataObserver;
import app.player.callbacks.ResumeObserver;
import app.player.callbacks.StreamSelectListener;
import app.player.callbacks.SubtitleHost;
import app.player.callbacks.ThirdSpinnerOwner;
import app.player.callbacks.UpNextTimer;
import app.player.tracks.TrackSelectionDialog;
import app.support.UiUtils;

import b9.CastHelper;

import episodes.StreamLink;

import quality.QualityOption;

import playback.AdEventListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import playback.DownloadController;
import app.player.adapters.MediaItemsAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import app.player.adapters.SeasonAdapter;
import app.player.adapters.ServerAdapter;
import app.player.adapters.EpisodeAdapter;
import playback.SubtitleController;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import repository.AppComponent;
import repository.Preferences;

import api.ApiService;
import api.Resource;

import databinding.PlayerActivityBinding;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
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
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import tracking.TrackerHelper;
import controls.PlayerControlsListener;
import com.galvevik.app.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import df.PremiumManager;
import episodes.Episode;
import genres.GenreResponse;
import items.SeasonItem;
import li.AndroidSchedulers;
import mi.h_2;
import network.NetworkConfig;
import scheduling.IoScheduler;
import settings.SettingsResponse;
import app.player.controller.PlayerController;

public class EasyPlexMainPlayer extends PlayerActivity implements PlayerControlsListener, AdEventListener, DialogInterface.OnDismissListener {

    public DownloadProgress episodeModel;
    /**
     * The record playing now; onPlaybackStart sets it, and both the end of playback and
     * onBackPressed pass it to onPlaybackEnd.
     */
    public PlaybackRecord videoModel;
    public ServerAdapter playerControls;
    /**
     * True only between onSeekStarted and onSeekEnded; buffering shows the same indicator without
     * touching this flag.
     */
    public boolean isLoading = false;
    /**
     * Filled by the observer classes' a method with each request they follow.
     */
    public final ni.a_2 compositeDisposable = new ni.a_2();
    public EpisodeAdapter qualityController;
    public MediaItemsAdapter errorController;
    public SeasonAdapter episodesAdapter;
    public DownloadController loadingController;
    public MediaItemsAdapter subtitleController;
    /**
     * Copies taken from the controller by updatePlayerState each time a record loads; they do not
     * follow later changes.
     */
    public String url, title;
    /**
     * Built once in setupViews and shown again by every tap on the sources button.
     */
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public String referer;
    /**
     * Flipped by toggleFullscreen; false leaves the orientation to the device.
     */
    public boolean isFullscreen = false;
    /**
     * The season position last started by startSeason; onSourceChanged puts it back to 0 before
     * every new start.
     */
    public int selectedPosition = 0;
    public EasyPlexMainPlayer self = this;
    public final MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    /** The view the video plays in. */
    @Override
    public final PlayerView getPlayerView() {
        return binding.playerView;
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Built only by setupAds when AppLovin is the network, so it stays null otherwise;
     * onMediaSelected checks for that.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public PremiumManager preferencesHelper;
    /**
     * A new one is made by each initializePlayer call.
     */
    public DefaultTrackSelector trackSelector;
    public SharedPreferences.Editor editor;
    public PlaybackHelper resumeHelper;
    public SubtitleController subtitleHelper;
    public TrackerHelper tracker;
    public ImaAdsLoader adsLoader;
    public CastSession castSession;


    /**
     * Null whenever no up-next countdown runs.
     */
    public CountDownTimer upNextCountdown;

    public SourceHelper sourceHelper;
    public Preferences preferences;

    public InterstitialAd interstitialAd;
    /**
     * Gives the API service for the detail, season, genre, random movie and resume requests, and
     * fetchProgress.
     */
    public AppComponent accountHelper;
    public CastContext castHelper;
    public PlayerActivityBinding playerBinding;
    public MediaHelper mediaHelper;
    /**
     * Set by the constructor with quality, minimum and maximum all 6.
     */
    public final Resource.TrackParams defaultTrackParams;

    /**
     * The same as defaultTrackParams with every level at 4.
     */
    public final Resource.TrackParams fallbackTrackParams;
    /**
     * The ExoPlayer's sources are made from this factory, so the User-Agent onPlaybackStart sets
     * on it is the one the next record's requests send.
     */
    public DefaultHttpDataSource.Factory dataSource;
    /**
     * Null before initializePlayer and after releasePlayer; onPlaybackStart builds it again when
     * it is null.
     */
    public ExoPlayer exoPlayer;
    public static final int CHANNEL_ID;
    /**
     * The same object as the base class's state, set in onCreate.
     */
    public PlayerController playerController;
    public AdHelper adHelper;
    public AdConfig adConfig;
    public PlayerViewModel viewModel;
    public AnimeSummary serverList;

    static {
        CHANNEL_ID = 0;
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(91, EasyPlexMainPlayer.class);
        Hidden0.special_clinit_91_360(EasyPlexMainPlayer.class);
    }

    /**
     * Only builds the two fixed track parameter sets. Views, player and observers are set up later
     * by the lifecycle methods.
     */
    public EasyPlexMainPlayer() {
        new MutableLiveData<>();
        // Track parameters fixed at level 6, with level 4 as the fallback.
        Resource.TrackParams.Builder defaultBuilder = new Resource.TrackParams.Builder();
        defaultBuilder.preferredExtractors = true;
        defaultBuilder.setQuality(6);
        defaultBuilder.minQuality = 6;
        defaultBuilder.maxQuality = 6;
        defaultTrackParams = defaultBuilder.build();
        Resource.TrackParams.Builder fallbackBuilder = new Resource.TrackParams.Builder();
        fallbackBuilder.preferredExtractors = true;
        fallbackBuilder.setQuality(4);
        fallbackBuilder.minQuality = 4;
        fallbackBuilder.maxQuality = 4;
        fallbackTrackParams = fallbackBuilder.build();
    }

    /** Takes the Cast session running, if any, and goes on playing what was playing. */
    @Override
    public final void onResume() {
        super.onResume();
        // Read again on each resume, since a Cast session may have started or ended while the
        // screen was away.
        castSession = castHelper.getSessionManager().getCurrentCastSession();
        // exoPlayer is null after releasePlayer, and the controller's playing flag keeps a paused
        // stream paused.
        if (exoPlayer != null && playerController.playing.get()) {
            exoPlayer.play();
        }
    }

    /** The player is asked to play another record: it plays it. */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then read this intent's extras, not the ones the screen was
        // started with.
        setIntent(intent);
        PlaybackRecord record = intent.getParcelableExtra("easyplex_media_key");
        // An intent without a record leaves the current stream as it is.
        if (record != null) {
            onPlaybackStart(record);
        }
    }


    /**
     * Shows the player's layout, takes its view model and the Cast context, builds the ExoPlayer
     * and plays the record given under "easyplex_media_key".
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // binding, state and playerViewModel belong to the base class; each is the same object as
        // this class's field, so both sides see one value.
        playerBinding = binding;
        playerController = state;
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        playerViewModel = viewModel;
        castHelper = CastContext.getSharedInstance(this);
        setupViews();
        // Needs viewModel, which is taken above.
        setupObservers();
        setupAds();
        // The player exists before the first record, though onPlaybackStart would also build it
        // when missing.
        initializePlayer();
        videoModel = getIntent().getParcelableExtra("easyplex_media_key");
        // Without a record the screen stays open with an empty player.
        if (videoModel != null) {
            onPlaybackStart(videoModel);
        }
    }

    /** Closes the sources panel when it shows; else saves where the stream stopped and leaves. */
    @Override
    public final void onBackPressed() {
        // While the sources panel shows, back only closes it and the stream keeps playing.
        if (binding.sourcesLayout.getVisibility() == View.VISIBLE) {
            closeSelectionPanel();
            return;
        }
        // The position is saved before releasePlayer, because onPlaybackEnd reads it from
        // exoPlayer and returns at once when that is null.
        onPlaybackEnd(videoModel);
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public final void onControlsShown() {
        binding.controllerHolder.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onControlsHidden() {
        binding.controllerHolder.getRoot().setVisibility(View.GONE);
    }

    /** A seek started: the loading indicator shows until it ends. */
    @Override
    public final void onSeekStarted() {
        isLoading = true;
        binding.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSeekEnded() {
        isLoading = false;
        binding.loadingIndicator.setVisibility(View.GONE);
    }

    /** Another stream was chosen: the up-next countdown and panel are dropped. */
    @Override
    public final void onSourceChanged() {
        selectedPosition = 0;
        if (upNextCountdown != null) {
            // Cancelled and dropped, so the countdown's episode does not follow a pick made by
            // hand.
            upNextCountdown.cancel();
            upNextCountdown = null;
        }
        binding.upNextPanel.setVisibility(View.GONE);
        binding.playerOverlay.setVisibility(View.GONE);
    }

    /**
     * Starts the first episode of the season at position in seasonData. Example: position 2 stores
     * that season's name, sets selectedPosition to 2 and plays its episode 0; a season with a null
     * or empty episode list only shows a toast, though its name and position stay set.
     */
    public static void startSeason(EasyPlexMainPlayer player, SeasonData seasonData, int position) {
        player.onSourceChanged();
        // get throws when position is outside the season list.
        SeasonItem season = seasonData.getSeasons().get(position);
        player.playerController.seasonName.set(season.getName());
        player.selectedPosition = position;
        if (season.getEpisodes() == null || season.getEpisodes().isEmpty()) {
            Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        Episode episode = season.getEpisodes().get(0);
        // The index is reset because a season always starts from its first episode.
        player.playerController.episodeState.index = 0;
        player.playerController.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        withFirstLink(player, episode, player::onPlaybackStart);
    }

    /**
     * Plays the episode at position in the SeasonData's episode list, storing that index and the
     * episode's number in the controller first.
     */
    public static void startEpisode(EasyPlexMainPlayer player, SeasonData episode, int position) {
        player.onSourceChanged();
        Episode next = episode.getEpisodes().get(position);
        player.playerController.episodeState.index = position;
        player.playerController.episodeNumber = String.valueOf(next.getEpisodeNumber());
        withFirstLink(player, next, player::onPlaybackStart);
    }

    /**
     * Hands start the record of episode from its first link; a supported host's link is resolved
     * first and its first quality taken.
     */
    public static void withFirstLink(EasyPlexMainPlayer player, Episode episode, Consumer<PlaybackRecord> start) {
        // A null or empty video list leaves link null, and the episode's record is then used as it
        // is.
        StreamLink link = episode.getVideos() == null || episode.getVideos().isEmpty() ? null : episode.getVideos().get(0);
        // Only supportedHosts equal to 1 goes through resolving; null, 0 or any other value takes
        // the record as it is.
        if (link == null || link.getSupportedHosts() == null || link.getSupportedHosts() != 1) {
            start.accept(player.playerController.episodeRecord(episode));
            return;
        }
        // start is only called from onResolved, so a link that never resolves starts nothing.
        CastHelper helper = new CastHelper(player);
        helper.callback = new CastHelper.QualityCallback() {
            @Override
            public void onResolved(ArrayList<QualityOption> qualities, boolean multiple) {
                // The first quality's URL is played, with the server of the episode's first link
                // kept.
                start.accept(player.playerController.episodeRecord(episode, qualities.get(0).url, link.getServer()));
            }
        };
        helper.resolve(link.getLink());
    }

    /**
     * After an episode (NextEpisodeListener): the up-next panel counts down the settings' seconds
     * (UpNextTimer) to the season's episode at position, the one after it, then plays it.
     */
    public static void playSeasonEpisode(EasyPlexMainPlayer player, SeasonData season, int position) {
        // The settings give seconds, turned to milliseconds: 10 gives a 10000 ms countdown, and
        // the L suffix makes the product long, so a large value cannot wrap around as an int
        // would.
        player.upNextCountdown = new UpNextTimer(player, player.session.getSettings().getUpNextSeconds() * 1000L, season);
        player.upNextCountdown.start();
    }

    /**
     * Picks how a title chosen in the player loads: with the network adNetwork gives, the stream
     * pauses and that network's interstitial is shown or loaded with a listener holding the title;
     * with none (a premium user, or a network not listed) loadMedia runs at once.
     */
    public static void onMediaSelected(EasyPlexMainPlayer player, MediaItem2 mediaItem) {
        SettingsResponse settings = player.session.getSettings();
        String network = player.adNetwork();
        // An AppLovin ad that is missing or not ready falls through every other branch to
        // loadMedia, so the title still loads without an ad.
        if (player.getString(R.string.applovin).equals(network) && player.maxInterstitialAd != null
                && player.maxInterstitialAd.isReady()) {
            player.pausePlayback();
            player.maxInterstitialAd.setListener(new MaxInterstitialListener(player, mediaItem));
            player.maxInterstitialAd.showAd();
        } else if (player.getString(R.string.ironsource).equals(network)) {
            player.pausePlayback();
            // The listener is set before the load, so it is in place for the load's result.
            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(player, mediaItem));
            IronSource.loadInterstitial();
        } else if (player.getString(R.string.vungle).equals(network)) {
            player.pausePlayback();
            Vungle.playAd(settings.getVungleInterstitialId(), new com.vungle.warren.AdConfig(),
                    new app.player.callbacks.VunglePlayListener(player, mediaItem));
        } else if (player.getString(R.string.unityads).equals(network)) {
            player.pausePlayback();
            UnityAds.load(settings.getUnityInterstitialId(), new UnityLoadListener(player, mediaItem));
        } else {
            player.loadMedia(mediaItem);
        }
    }

    public final void onSeasonClick(SeasonData seasonData, int position) {
        startSeason(this, seasonData, position);
    }

    /**
     * Wires the control bar, its options sheet (the sources panel, subtitles, tracks, the
     * settings), the sources panel and the controls' visibility.
     */
    public final void setupViews() {
        binding.controllerHolder.backButton.setOnClickListener(v -> onBackPressed());
        // Built once per screen; every tap on the sources button shows this same sheet.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_player_options);
        bottomSheetDialog.findViewById(R.id.option_sources).setOnClickListener(
                new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 7));
        bottomSheetDialog.findViewById(R.id.option_subtitles).setOnClickListener(v -> searchSubtitles());
        bottomSheetDialog.findViewById(R.id.option_tracks).setOnClickListener(v -> {
            // Hidden rather than dismissed, so the sources button can show the same sheet again.
            bottomSheetDialog.hide();
            TrackSelectionDialog.show(this, exoPlayer);
        });
        bottomSheetDialog.findViewById(R.id.option_settings).setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(11, this, bottomSheetDialog));
        binding.sourcesButton.setOnClickListener(v -> bottomSheetDialog.show());
        binding.sourcesClose.setOnClickListener(v -> closeSelectionPanel());
        // The cast picks the VisibilityListener overload; any state but VISIBLE counts as hidden.
        getPlayerView().setControllerVisibilityListener((PlayerControlView.VisibilityListener) visibility -> {
            if (visibility == View.VISIBLE) {
                onControlsShown();
            } else {
                onControlsHidden();
            }
        });
        listAdapter = new MediaItemsAdapter(this);
        errorController = new MediaItemsAdapter(this);
        subtitleController = new MediaItemsAdapter(this);
    }

    /** Hides the sources panel; the bar's button opens the options sheet again. */
    @Override
    public final void closeSelectionPanel() {
        super.closeSelectionPanel();
        binding.sourcesButton.setOnClickListener(v -> bottomSheetDialog.show());
    }

    /**
     * Looks the title up on OpenSubtitles (a movie by its IMDb id, an episode by its series' IMDb
     * id, season and number) and lists the subtitles found; the one picked is downloaded and
     * plays with the stream (StreamSelectListener kind 0).
     */
    public final void searchSubtitles() {
        bottomSheetDialog.hide();
        ApiService openSubtitles = NetworkConfig.subtitlesService();
        String imdb = playerController.getImdbId();
        ("0".equals(playerController.getMediaType()) ? openSubtitles.searchByImdbId(imdb)
                : openSubtitles.searchEpisodeByImdbSeason(playerController.getEpisodeNumber(), imdb,
                        playerController.getSeasonNumber()))
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tracks -> {
                    // An empty list and a failed search (the error handler below) both end with
                    // the no-subtitles toast and no dialog.
                    if (tracks.isEmpty()) {
                        Toast.makeText(this, R.string.player_no_subtitles, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // One language per result, in the same order, so the index tapped in the
                    // dialog is the index into tracks that StreamSelectListener gets.
                    String[] languages = new String[tracks.size()];
                    for (int i = 0; i < languages.length; i++) {
                        languages[i] = tracks.get(i).getLanguage();
                    }
                    new AlertDialog.Builder(this).setTitle(R.string.player_subtitles)
                            .setItems(languages, new StreamSelectListener(0, new SubtitleHost(this), tracks))
                            .show();
                }, error -> Toast.makeText(this, R.string.player_no_subtitles, Toast.LENGTH_SHORT).show(), () -> {
                });
    }

    /** Loads an AppLovin interstitial for a user who is shown ads, when AppLovin is the network. */
    public final void setupAds() {
        SettingsResponse settings = session.getSettings();
        // adNetwork gives null for a premium user, so no ad is built or loaded for them.
        if (getString(R.string.applovin).equals(adNetwork())) {
            // Loaded here, ahead of use, so onMediaSelected can show it at once when it is ready.
            maxInterstitialAd = new MaxInterstitialAd(settings.getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Shows what the view model loads: an episode's subtitles in the server list, its season's
     * episodes in the episode list, and a title's seasons in the season picker.
     */
    public final void setupObservers() {
        // Tied to this screen's lifecycle, so the observers stop when it is destroyed.
        viewModel.episodeState.observe(this, new PlaybackObserver(this, 0));
        viewModel.seriesState.observe(this, new ResumeObserver(this, 1));
        viewModel.sourcesState.observe(this, new PlayerDataObserver(this, 1));
    }

    /** Loads the details of a title picked in the player, then plays it. */
    public final void loadMedia(MediaItem2 mediaItem) {
        // The settings' apiKey goes with every detail request.
        String code = session.getSettings().apiKey;
        h_2<MediaItem2> request;
        // Series and movies are looked up by TMDB id, anime and streams by their own id; any other
        // type is treated as a movie.
        if ("serie".equals(mediaItem.getType())) {
            request = accountHelper.apiService.getSeriesDetail(mediaItem.getTmdbId(), code);
        } else if ("anime".equals(mediaItem.getType())) {
            request = accountHelper.apiService.getAnimeDetail(mediaItem.getId(), code);
        } else if ("streaming".equals(mediaItem.getType())) {
            request = accountHelper.apiService.getStreamDetail(mediaItem.getId(), code);
        } else {
            request = accountHelper.apiService.getMediaDetailByTmdb(mediaItem.getTmdbId(), code);
        }
        // PlayerPlayerObserver hides it again on error; on success startPlayback takes over.
        binding.loadingIndicator.setVisibility(View.VISIBLE);
        // The request runs on the IO scheduler and answers on the main thread, since the observer
        // touches views.
        request.subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayerPlayerObserver(this));
    }

    /**
     * Builds the ExoPlayer in the player view, its requests sent with the settings' User-Agent to
     * the server the app's requests go to (see {@link NetworkConfig#redirect(Uri)}), and listens to it: buffering shows the loading indicator, the end of an episode or a movie goes on to
     * what comes next, an error says the stream is not available.
     */
    public final void initializePlayer() {
        trackSelector = new DefaultTrackSelector(this);
        // Cross-protocol redirects are allowed, so a link redirecting from http to https, or back,
        // still plays.
        dataSource = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                .setUserAgent(session.getSettings().getUserAgent());
        // Each DataSpec is rewritten by NetworkConfig.redirect as it is opened, so every request
        // of the stream goes through it, not only the first.
        exoPlayer = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new ResolvingDataSource.Factory(dataSource,
                        spec -> spec.withUri(NetworkConfig.redirect(spec.uri)))))
                .build();
        // Both base-class references point at the new player; releasePlayer clears them together.
        player = exoPlayer;
        playerController.player = exoPlayer;
        getPlayerView().setPlayer(exoPlayer);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Every state but buffering hides the indicator, so idle, ready and ended all
                // clear it.
                binding.loadingIndicator.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                // onPlaybackEnd runs first, while the player still holds the final position, then
                // playNextEpisode fetches what follows.
                if (playbackState == Player.STATE_ENDED) {
                    onPlaybackEnd(videoModel);
                    playNextEpisode();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Only a toast; the player is kept, so another pick can play in it.
                binding.loadingIndicator.setVisibility(View.GONE);
                Toast.makeText(EasyPlexMainPlayer.this, R.string.stream_is_currently_not_available_for_this_media,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * At the end of an episode, loads its season again: NextEpisodeListener plays the next one. At
     * the end of a movie, asks for a random movie: CountdownStarter counts down to it.
     */
    private void playNextEpisode() {
        String type = playerController.getMediaType();
        String seasonId = playerController.getSeasonId();
        String code = session.getSettings().apiKey;
        // Type "0" is a movie: a random one follows and nothing else runs.
        if ("0".equals(type)) {
            accountHelper.apiService.getRandomMovie(code)
                    .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownStarter(this));
            return;
        }
        // Only type "1" and "anime" with a known season id go on, each to its own season request;
        // any other type, or a missing season id, ends there.
        if (seasonId == null || !("1".equals(type) || "anime".equals(type))) {
            return;
        }
        ("anime".equals(type) ? accountHelper.apiService.getAnimeSeason(seasonId, code)
                : accountHelper.apiService.getSeriesSeason(seasonId, code))
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextEpisodeListener(this));
    }

    /**
     * When Unity Ads or Vungle is the network, the stream pauses and the pick waits on their load
     * listener; with AppLovin, IronSource or no network the episode starts at once.
     */
    public final void onEpisodeClick(SeasonData episode, int seasonPosition) {
        String network = adNetwork();
        SettingsResponse settings = session.getSettings();
        if (getString(R.string.unityads).equals(network)) {
            pausePlayback();
            UnityAds.load(settings.getUnityInterstitialId(), new IndexedUnityLoadListener(this, episode, seasonPosition));
        } else if (getString(R.string.vungle).equals(network)) {
            pausePlayback();
            Vungle.loadAd(settings.getVungleInterstitialId(), new VungleLoadListener(this, episode, seasonPosition));
        } else {
            startEpisode(this, episode, seasonPosition);
        }
    }

    /** The interstitial network the settings name, or null for a premium user, who is shown no ads. */
    private String adNetwork() {
        ItemListHolder user = authManager.getUser();
        // Only premium equal to 1 counts; null or any other value is shown ads.
        boolean premium = user.getPremium() != null && user.getPremium() == 1;
        return premium ? null : session.getSettings().getAdNetwork();
    }

    /** Lets the ExoPlayer and the ads loader go. */
    public final void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            // Nulled so onResume, onPlaybackEnd and onPlaybackStart see that no player exists;
            // onPlaybackStart builds a new one.
            exoPlayer = null;
            player = null;
            playerController.player = null;
        }
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
        }
    }

    public final void hideControls() {
        getPlayerView().hideController();
    }

    public final void showControls() {
        getPlayerView().showController();
    }

    /** Turns the screen to landscape, or back to the device's orientation. */
    public final void toggleFullscreen() {
        isFullscreen = !isFullscreen;
        // UNSPECIFIED hands the choice back to the system, so the screen follows the device again.
        setRequestedOrientation(isFullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public final void playSeasonItem(SeasonData episode, int season) {
        startSeason(this, episode, season);
    }


    /** Opens the sources panel with the genres of the title's kind to browse. */
    public final void fetchLink() {
        // The panel shows before the genres arrive.
        binding.sourcesLayout.setVisibility(View.VISIBLE);
        String type = playerController.getMediaType();
        String code = session.getSettings().apiKey;
        // The same genre request for every type; only the observer that shows the answer depends
        // on it: "1", "anime", or anything else.
        h_2<GenreResponse> genres = accountHelper.apiService.getGenreList(code)
                .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread());
        if ("1".equals(type)) {
            genres.subscribe(new GenreListLoadCallback(this));
        } else if ("anime".equals(type)) {
            genres.subscribe(new ThirdSpinnerOwner(this));
        } else {
            genres.subscribe(new GenreListCallback(this));
        }
    }

    /** Shows the state of what plays in the control bar. */
    public final void updatePlayerState() {
        binding.controllerHolder.setPlayerController(playerController);
        title = playerController.getMediaTitle();
        url = playerController.getEpisodeLink();
    }

    /**
     * Plays record: its link (with its subtitle, when it has one) from the start, or for a movie
     * from the position saved for the signed-in user. An episode's season and subtitles load for
     * the sources panel.
     */
    public final void onPlaybackStart(PlaybackRecord record) {
        // Stored before any check, so a record without a URL is still the one onPlaybackEnd gets.
        videoModel = record;
        playerController.load(record);
        updatePlayerState();
        viewModel.c(record.getType(), record.getEpisodeId());
        // A record without a URL stops here, after the controller and control bar show it; the
        // player keeps what it had.
        if (record.getVideoUrl() == null) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // Null after releasePlayer; it is built again so a new pick can play.
        if (exoPlayer == null) {
            initializePlayer();
        }
        // A record's own User-Agent wins; otherwise the settings' one is put back, so an agent set
        // for one record does not stay for the next.
        if (record.getPlaybackAgent() != null) {
            dataSource.setUserAgent(record.getPlaybackAgent());
        } else {
            dataSource.setUserAgent(session.getSettings().getUserAgent());
        }
        MediaItem.Builder item = new MediaItem.Builder()
                .setUri(record.getVideoUrl())
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(record.getTitle()).build());
        // The subtitle's type comes from its ending: ".vtt" is WebVTT, ".ssa" is SSA, anything
        // else, ".srt" included, is read as SubRip; a link ending "en.ssa" gets TEXT_SSA.
        if (record.getSubtitleUrl() != null) {
            String subtitle = record.getSubtitleUrl();
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle))
                            .setMimeType(subtitle.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                                    : subtitle.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage(record.getSubtitle())
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        // setMediaItem replaces whatever played before, and prepare starts loading the new item.
        exoPlayer.setMediaItem(item.build());
        exoPlayer.prepare();
        // onResume reads this flag to resume the stream.
        playerController.setPlaying(true);
        // Only a movie with an id asks for its saved position; on error the stream keeps its
        // start.
        if ("0".equals(record.getType()) && record.getId() != null) {
            accountHelper.fetchProgress(record.getId(), session.getSettings().apiKey)
                    .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlayerProgressObserver(this));
        }
    }

    /** Saves, for a movie and a signed-in user, where its stream stopped. */
    public final void onPlaybackEnd(PlaybackRecord record) {
        // Nothing is sent without a record or player, for anything but a movie, for a movie
        // without an id, or when no user is signed in (user id 0).
        if (record == null || exoPlayer == null || !"0".equals(record.getType()) || record.getId() == null
                || UiUtils.getUserId(this) == 0) {
            return;
        }
        // getDuration is C.TIME_UNSET, a negative value, while the duration is unknown; max turns
        // it into 0.
        long duration = Math.max(exoPlayer.getDuration(), 0);
        // Position and duration are sent as int milliseconds, which hold up to about 24.8 days;
        // the answer goes to PlayerNoopObserver, which keeps no subscription.
        accountHelper.apiService.sendMovieResume(session.getSettings().apiKey, UiUtils.getUserId(this),
                        record.getId(), exoPlayer.getCurrentMediaItemIndex(),
                        (int) exoPlayer.getCurrentPosition(), (int) duration, UiUtils.getDeviceId(this))
                .subscribeOn(IoScheduler.IO)
                .subscribe(new PlayerNoopObserver());
    }

    @Override
    public final void onAdClicked() {
    }

    /** An ad break plays while the ad playback state holds an ad group. */
    @Override
    public final void onAdPlaybackState(AdPlaybackState adState) {
        // adGroupCount is the number of ad groups in the state, so 0 means no ad break.
        adsInProgress = adState.adGroupCount > 0;
    }

    @Override
    public final void onAdsReady() {
        adsInProgress = true;
    }

    /** The ads could not load: the content plays without them. */
    @Override
    public final void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
        adsInProgress = false;
    }

    /** A dialog over the player closed: the stream goes on. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any dialog closing marks the stream as meant to play, even one paused before the dialog
        // opened.
        playerController.setPlaying(true);
    }

}
