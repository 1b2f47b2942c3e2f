package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.handlers.RelatedItemsAdapter;
import app.handlers.SerieFragment;
import app.support.UiUtils;
import app.ui.callbacks2.CommentDialogClickListener;
import app.ui.callbacks2.EpisodesAdapter;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.i_2;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import b9.CastHelper;
import comments.CommentBottomSheet;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import episodes.StreamLink;
import servers.ServerAdapter;
import items.SeasonItem;
import li.AndroidSchedulers;
import mi.ResultObserver;
import repository.AppComponent;
import scheduling.IoScheduler;
import sd.AuthRepository;
import databinding.ActivityDetailBinding;
import media.AnimeSummary;
import model.MediaSummary;
import media.MediaItem2;
import settings.SettingsResponse;
import app.models.playback.StatusResponse;
import util.NetworkUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Detail screen for a single movie (extra "movie"): its details, cast, related titles, play and
 * trailer, favorites, comments, rating, report, share and download, bound by the merged
 * dispatchers (webview a_2 kind 14 and the click kinds it sets).
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Assigned in the static block rather than at declaration, so this is not a compile-time
     * constant and callers read it at run time.
     */
    public static final int DEFAULT_CODE;

    // Binds the native method implementations for this class
    static {
        DEFAULT_CODE = 0;
        // Must run before any native method of this class is called, or the call throws
        // UnsatisfiedLinkError. Each class in this package uses its own index, from 58 to 69.
        DtcLoader.registerNativesForClass(65, MovieDetailsActivity.class);
        // Kept after registration so anything it triggers finds the natives already bound.
        Hidden0.special_clinit_65_210(MovieDetailsActivity.class);
    }

    /**
     * Shows the screen of the title in the extra "movie" (a MediaItem2, as the home and the lists
     * give it), then loads its details from the server; the screen's binding (webview a_2 kind 14)
     * fills it as they arrive, and the resume row (captcha a_2 kind 12) follows the signed-in
     * user's position in the title.
     */
    @Override
    public final void onCreate(Bundle bundle0) {
        AppInjector.component.inject(this);
        super.onCreate(bundle0);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        movieViewModel = provider.get(MovieDetailViewModel.class);
        viewModel = movieViewModel;
        detailViewModel = movieViewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        // The install is this app itself (as the series screen checks): else the binding closes it.
        appInfo = getApplicationInfo();
        isVerified = "com.galvevik.app".equals(appInfo.packageName);
        movieRepository = getIntent().getParcelableExtra("movie");
        movieId = movieRepository.getId();
        castContext = CastContext.getSharedInstance(this);
        binding.recyclerViewServers.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRelated.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commentsAdapter = new CommentBottomSheet();
        castController = commentsAdapter;
        commentsAdapter.listener = new l0_2(0, this, movieId);

        movieViewModel.movie.observe(this, new a_2(this, 14));
        movieViewModel.ratings.observe(this, new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 12));
        movieViewModel.c(Integer.parseInt(movieId));
        if (premiumManager.getToken().getAccessToken() != null) {
            movieViewModel.disposables.add(appComponent.fetchProgress(movieId,
                    appSession.getSettings().getApiToken())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(movieViewModel.ratings::setValue,
                            new com.applovin.exoplayer2.a.k0_2(movieViewModel, 17), () -> {
                            }));
        }
        o();
    }

    /**
     * Downloads the title from one of its servers, the one the user picks when there are several
     * (v starts it); a title without streams says so.
     */
    public final void s(final MediaItem2 mediaItem0) {
        List<StreamLink> videos = mediaItem0.getVideos();
        if (videos == null || videos.isEmpty()) {
            UiUtils.showToast(this,
                    getString(R.string.download_is_currently_not_available_for_this_media));
        } else if (videos.size() == 1) {
            download(mediaItem0, videos.get(0));
        } else {
            String[] servers = new String[videos.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.movie_choose_server)
                    .setItems(servers, (dialog, which) -> download(mediaItem0, videos.get(which)))
                    .show();
        }
    }

    /**
     * Downloads video of the title (v): a supported host's link is resolved first and the quality
     * taken (picked when there are several) downloads in its place.
     */
    final void download(MediaItem2 mediaItem0, StreamLink video) {
        if (video.getSupportedHosts() != null && video.getSupportedHosts() == 1) {
            EpisodesAdapter.resolve(this, video.getLink(), url -> v(mediaItem0, url));
        } else {
            v(mediaItem0, video.getLink());
        }
    }

    /**
     * Loads the rewarded AdMob ad ahead of a play or a download, when it needs a watched ad: the
     * ads unlock (or the "WithAdsUnlock" download access) is on, AdMob is the rewarded network and
     * the user is not premium. AdLoadCallback keeps it in adMobRewardedAd.
     */
    public final void o() {
        SettingsResponse settings = appSession.getSettings();
        if ((settings.getWatchAdsToUnlock() == 1
                || "WithAdsUnlock".equals(settings.getDownloadAccess())) && !isPremium()
                && getString(R.string.admob).equals(settings.getRewardedAdNetwork())) {
            RewardedAd.load(this, settings.getRewardedUnitId(), new AdRequest.Builder().build(),
                    new AdLoadCallback(this));
        }
    }

    /** Loads the title's comments into the view model's comments (the comments sheet shows them). */
    public final void n() {
        movieViewModel.e(Integer.parseInt(movieId));
    }

    /** Shows the release date ("yyyy-MM-dd") as "MMMM d, yyyy"; a missing date shows nothing. */
    public final void p(String s) throws ParseException {
        if (s == null || s.isEmpty()) {
            binding.textReleaseDate.setText("");
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s);
        binding.textReleaseDate.setText(new SimpleDateFormat("MMMM d, yyyy",
                Locale.US).format(date));
    }

    /** Same as p. */
    public final void setReleaseDate(String s) throws ParseException {
        p(s);
    }

    /**
     * Plays the shown title, as the play and resume buttons ask: refused over a mobile network
     * when the "wifi_check" setting is on, and for a premium-only title unless the user is
     * premium; a free title for a user who is not premium, when the ads unlock is on, first asks
     * to watch a rewarded ad (t) or to subscribe; then q chooses the server.
     */
    public final void u() {
        MediaItem2 media = movieRepository;
        if (preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(this)) {
            UiUtils.showToast(this, getString(R.string.movie_wifi_only));
        } else if (media.getPremium() != null && media.getPremium() == 1 && !isPremium()) {
            UiUtils.showToast(this, getString(R.string.movie_premium_only));
        } else if (appSession.getSettings().getWatchAdsToUnlock() == 1 && !isPremium()) {
            // The user chooses: watch a rewarded ad (t), or subscribe in the settings (d_2 kind 9).
            Dialog dialog = com.applovin.exoplayer2.n0_2.c(this, 1, R.layout.watch_to_unlock, true);
            WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
            androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(view -> {
                dialog.dismiss();
                t(media, true);
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(9, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new app.ui.callbacks2.MovieDismissClickListener(dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            q(media);
        }
    }

    /** Starts the download of s, a stream of the title, on the download screen. */
    public final void v(MediaItem2 mediaItem0, String s) {
        SerieFragment.startDownload(this, s, mediaItem0.getTitle());
    }

    /** Casts url, the stream at position v of the title, to the connected Cast device. */
    public final void w(final int v, MediaItem2 mediaItem0, SeasonItem seasonItem0, String episodeId) {
        UiUtils.castMovie(this, episodeId, mediaItem0, appSession);
    }

    /**
     * Plays s, the stream at position v of the title (or one of its qualities): a hosted link is
     * resolved first and its qualities offered (QualityCallbackHandler); with the player chooser
     * on, the user picks the player (the in-app player, VLC, MX Player or Web Video Caster); else
     * it plays in the app.
     */
    public final void x(final int v, MediaItem2 mediaItem0, SeasonItem seasonItem0, String s) {
        StreamLink video = mediaItem0.getVideos().get(v);
        if (video.getSupportedHosts() != null && video.getSupportedHosts() == 1
                && s.equals(video.getLink())) {
            CastHelper castHelper = new CastHelper(this);
            castHelper.callback = new QualityCallbackHandler(this, mediaItem0, v, seasonItem0);
            castHelper.resolve(s);
        } else if (appSession.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(view -> {
                UiUtils.startMainStream(this, mediaItem0, s, video.getHls(), video);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.vlc).setOnClickListener(view -> {
                UiUtils.showChoice(this, s, mediaItem0, video);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(view -> {
                UiUtils.playMediaStream(this, s, mediaItem0, appSession);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(
                    new CommentDialogClickListener(this, s, mediaItem0, dialog, 4));
            dialog.findViewById(R.id.bt_close).setOnClickListener(
                    new app.ui.callbacks2.DetailsDialogDismissListener(dialog, 8));
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            UiUtils.startMainStream(this, mediaItem0, s, video.getHls(), video);
        }
    }

    /**
     * Plays the stream at position v of the title: on the Cast device when a Cast session is
     * connected (w), else in the in-app player (x); the title is kept in the watch history.
     */
    public final void y(final MediaItem2 mediaItem0, int v, SeasonItem seasonItem0) {
        String link = mediaItem0.getVideos().get(v).getLink();
        AnimeSummary played = AnimeSummary.played(mediaItem0, null, null, null, link, "0",
                adapterConfig.getUser().getId());
        new si.a_2(() -> appComponent.dao.saveMedia(played)).d(cj.a_2.b).a();
        castSession = castContext.getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            w(v, mediaItem0, seasonItem0, link);
        } else {
            x(v, mediaItem0, seasonItem0, link);
        }
    }

    /**
     * Shows the rewarded ad of the configured rewarded network, then the title plays (z) or
     * downloads: AdMob's preloaded ad, or a Unity or Vungle ad loaded now. With another network,
     * or no AdMob ad loaded, a 10 s countdown stands in for the ad.
     */
    public final void t(final MediaItem2 mediaItem0, boolean z) {
        SettingsResponse settings = appSession.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (getString(R.string.admob).equals(network) && adMobRewardedAd != null) {
            RewardedAd ad = adMobRewardedAd;
            adMobRewardedAd = null;
            adShown = true;
            ad.show(this, reward -> {
                rewardGranted = true;
                unlocked(mediaItem0, z);
            });
            o();
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getUnityRewardPlacementId(), new UnityLoadListener(this, z,
                    mediaItem0));
        } else if (getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new VungleLoadCallback(this, z,
                    mediaItem0));
        } else {
            unlockAfterCountdown(mediaItem0, z);
        }
    }

    /** Goes on once the rewarded ad was watched: plays the title (play), else downloads it. */
    public final void unlocked(MediaItem2 mediaItem0, boolean play) {
        if (play) {
            q(mediaItem0);
        } else {
            s(mediaItem0);
        }
    }

    /**
     * Counts 10 s down in a dialog (DialogCountdownTimer), then plays the title (play) or
     * downloads it: the unlock when no rewarded ad can be shown.
     */
    public final void unlockAfterCountdown(MediaItem2 mediaItem0, boolean play) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.movie_ad_countdown, 10))
                .setCancelable(false)
                .create();
        dialog.show();
        DialogCountdownTimer timer = new DialogCountdownTimer(this, dialog, mediaItem0);
        timer.play = play;
        countDownTimer = timer.start();
    }

    /**
     * Plays the title: a title without streams says so; one stream, or the multi-servers setting
     * off, plays the first; else the user chooses the server.
     */
    public final void q(MediaItem2 mediaItem0) {
        List<StreamLink> videos = mediaItem0.getVideos();
        if (videos == null || videos.isEmpty()) {
            UiUtils.showToast(this,
                    getString(R.string.stream_is_currently_not_available_for_this_media));
            return;
        }
        if (videos.size() == 1 || appSession.getSettings().getMultiServers() != 1) {
            y(mediaItem0, 0, null);
            return;
        }
        String[] servers = new String[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            StreamLink video = videos.get(i);
            servers[i] = video.getLang() != null ? video.getServer() + " - " + video.getLang()
                    : video.getServer();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.movie_choose_server)
                .setItems(servers, (dialog, which) -> y(mediaItem0, which, null))
                .show();
    }

    /** Loads the titles related to the title with this id (media/relateds/{id}/{code}). */
    public final void r(String s) {
        appComponent.requestInterface
                .getRelatedMedia(Integer.parseInt(s), appSession.getSettings().getApiToken())
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrailerObserver(this, movieRepository));
    }

    /** Same as r. */
    public final void loadRelated(String s) {
        r(s);
    }

    /** Keys go to the screen as usual. */
    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent0) {
        return super.dispatchKeyEvent(keyEvent0);
    }

    /** Listens to the Cast sessions again and takes the one running, if any. */
    @Override
    public final void onResume() {
        super.onResume();
        castContext.getSessionManager().addSessionManagerListener(sessionListener,
                CastSession.class);
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    /** Stops listening to the Cast sessions while the screen is not shown. */
    @Override
    public final void onPause() {
        super.onPause();
        castContext.getSessionManager().removeSessionManagerListener(sessionListener,
                CastSession.class);
    }

    /** The menu holds the Cast button. */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu0) {
        super.onCreateOptionsMenu(menu0);
        getMenuInflater().inflate(R.menu.menu_main, menu0);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu0,
                R.id.media_route_menu_item);
        return true;
    }

    /** The Cast button shows only while a Cast device is known. */
    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu0) {
        if (castMenuItem != null) {
            castMenuItem.setVisible(castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu0);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem0) {
        return super.onOptionsItemSelected(menuItem0);
    }

    /** Stops a countdown still running. */
    @Override
    public final void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Whether the signed-in user has a subscription (premium flag 1). */
    private boolean isPremium() {
        Integer premium = adapterConfig.getUser().getPremium();
        return premium != null && premium == 1;
    }

    /**
     * Fields are public so the callback and observer classes in this package can reach activity
     * state through their activity reference.
     */
    public ActivityDetailBinding binding;
    public MovieDetailViewModel movieViewModel;
    public MediaItem2 movieRepository;
    public MediaSummary summary;
    public AppSession appSession;
    public LoginViewModel loginViewModel;
    public SharedPreferences preferences;
    public AppComponent appComponent;
    public AuthRepository authRepository;

    /**
     * These flags start false in every new instance and are not saved, so a recreated activity
     * starts over.
     */
    public boolean adShown = false;
    public boolean rewardGranted = false;

    public ServerAdapter serverAdapter;
    public RelatedItemsAdapter episodeAdapter;
    public String movieId;
    public String title;
    public boolean loading;

    public boolean trailerPlaying = false;
    public MenuItem trailerMenuItem;
    public AnimeSummary animeSummary;

    // cast
    public CastContext castContext;
    public CastSession castSession;
    /**
     * There is one listener per activity. Being final, the same instance is available both for
     * adding it to the session manager and for removing it.
     */
    public final SessionListener sessionListener = new SessionListener();
    public MenuItem castMenuItem;
    public CommentBottomSheet castController;
    public IntroductoryOverlay castOverlay;
    public boolean castRequested;

    public PremiumManager premiumManager;
    public i_2 paypalViewModel;
    public android.content.pm.ApplicationInfo appInfo;
    public android.content.pm.ApplicationInfo cachedAppInfo;

    // ads
    public AdapterConfig adapterConfig;
    public RewardedAd adMobRewardedAd;
    public RewardedVideo rewardedVideo;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd interstitialAd;
    public ViewModelProvider.Factory viewModelFactory;
    public CountDownTimer countDownTimer;

    public String subtitle;
    public Uri videoUri;

    /** Read by the listeners and observers only to load this class; the values are not used. */
    public static int REQUEST_CODE;
    public static int POSITION;
    public static int DEFAULT_POSITION;
    public static int INIT_MARKER;
    public static int CLASS_INIT;

    /** The server's settings (appSession), also read as settingsManager and userSettings. */
    public AppSession settingsManager;
    public AppSession userSettings;
    /** The signed-in user (adapterConfig), also read as authManager, sessionStore and adType. */
    public AdapterConfig authManager;
    public AdapterConfig sessionStore;
    public AdapterConfig adType;
    /** The stored login and its token (premiumManager), also read as tokenManager. */
    public PremiumManager tokenManager;
    /** The screen's view model (movieViewModel), also read as viewModel and detailViewModel. */
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel detailViewModel;
    /** The list of the comments sheet (also castController). */
    public CommentBottomSheet commentsAdapter;
    /** Whether the title is among the user's favorites. */
    public boolean isFavorite;
    /** Whether the running app is this app itself (onCreate checks it). */
    public boolean isVerified;
    /** The name of the title's last genre. */
    public String genre;

    /**
     * The answer to taking the title off the online list (e_2 kind 11; the names of
     * the two answers are swapped): the user is told.
     */
    public static final class WatchlistAddCallback implements ResultObserver<StatusResponse> {
        public final MovieDetailsActivity activity;

        public WatchlistAddCallback(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(StatusResponse status) {
            UiUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.removed_mylist)
                    + " " + activity.movieRepository.getTitle());
        }

        @Override
        public void onError(Throwable e) {
            UiUtils.showMessage(activity.getApplicationContext(), e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }

    /** The answer to putting the title on the online list (e_2 kind 11): the user is told. */
    public static final class WatchlistRemoveCallback implements ResultObserver<StatusResponse> {
        public final MovieDetailsActivity activity;
        public final MediaItem2 movie;

        public WatchlistRemoveCallback(MovieDetailsActivity activity, MediaItem2 movie) {
            this.activity = activity;
            this.movie = movie;
        }

        @Override
        public void onNext(StatusResponse status) {
            UiUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.added_mylist)
                    + " " + movie.getTitle());
        }

        @Override
        public void onError(Throwable e) {
            UiUtils.showMessage(activity.getApplicationContext(), e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Non-static inner class, so each listener keeps the enclosing activity reachable for as long
     * as it is registered.
     */
    public final class SessionListener implements SessionManagerListener {
        /**
         * Exposes the implicit outer reference as a named field.
         */
        public final MovieDetailsActivity activity = MovieDetailsActivity.this;

        static {
            DtcLoader.registerNativesForClass(64, SessionListener.class);
            Hidden0.special_clinit_64_100(SessionListener.class);
        }

        /** The session is gone: it is forgotten and the Cast button updated. */
        @Override
        public final void onSessionEnded(Session session, int i) {
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        /** A session came back: it becomes the running one. */
        @Override
        public final void onSessionResumed(Session session, boolean z) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumeFailed(Session session, int i) {
        }

        /** A session started: it becomes the running one. */
        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStartFailed(Session session, int i) {
        }

        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionSuspended(Session session, int i) {
        }
    }
}
