package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import actions.ActionTask;

import app.support.UiUtils;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.InterstitialAd;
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
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.StreamingDetailViewModel;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import dialogs.ReportDialog;
import download.task.DownloadTask;
import episodes.StreamLink;
import li.AndroidSchedulers;
import model.MediaSummary;
import repository.AppComponent;
import scheduling.IoScheduler;
import sd.AuthRepository;
import settings.SettingsResponse;
import td.StreamingDetailsBinding;
import media.MediaItem2;
import util.NetworkUtils;

import java.util.List;

public class StreamingetailsActivity extends AppCompatActivity {
    public static final int INITIAL_STATE;

    public ViewModelProvider.Factory observer;
    public AuthRepository subscriptionManager;
    public AdapterConfig cacheEntry;
    public StreamingDetailsBinding streamSource;
    public AppComponent networkMonitor;
    public AppSession adsManager;
    public PremiumManager adsLoader;

    public SharedPreferences preferences;
    public StreamingDetailViewModel detailViewModel;
    public String titleText;
    public String posterUrl;

    public LoginViewModel loginViewModel;
    public f0_2 playerHandle;
    public MediaItem2 movie;

    public DownloadTask downloadTask;
    public boolean isLoading;
    public boolean isPlaying;
    public boolean isActive = false;

    // Cast integration
    public CastContext castContext;
    public CastSession castSession;
    public MenuItem castMenuItem;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay castOverlay;
    /**
     * Built during instance construction, before onCreate runs. It is final, so the same instance
     * is used to add and remove the Cast listener; removing a different instance would leave the
     * first one registered.
     */
    public final CastSessionListener castSessionListener = new CastSessionListener();

    // Ad system
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    /**
     * Typed as the Google Mobile Ads RewardedAd, the same type AdMobRewardedLoadCallback receives
     * in onAdLoaded.
     */
    public RewardedAd vungleAd;

    public String videoUrl;

    /** Read by the listeners only to load this class; the values are not used. */
    public static int counter;
    public static int DEFAULT_POSITION;
    public static int INIT_MARKER;
    public static int INIT_TRIGGER;
    public static int REQUEST_CODE;

    /** The screen's binding (streamSource), also read as binding. */
    public StreamingDetailsBinding binding;
    /** The server's settings (adsManager), also read as settingsManager. */
    public AppSession settingsManager;
    /** Whether the channel is among the user's favorites. */
    public boolean isFavorite;

    public ApplicationInfo appInfo;
    public ApplicationInfo packageInfo;

    static {
        // Not a compile-time constant, because it is assigned in this block rather than at
        // declaration.
        INITIAL_STATE = 0;
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(157, StreamingetailsActivity.class);
        Hidden0.special_clinit_157_220(StreamingetailsActivity.class);
    }

    /**
     * Inner class bound to one activity instance. The activity field repeats the enclosing
     * reference, so the listener keeps that activity reachable while the Cast framework holds it.
     */
    public final class CastSessionListener implements SessionManagerListener {
        public final StreamingetailsActivity activity;
        static {
            // Binds the native method bodies of this class
            DtcLoader.registerNativesForClass(156, StreamingetailsActivity.CastSessionListener.class);
            Hidden0.special_clinit_156_100(StreamingetailsActivity.CastSessionListener.class);
        }

        CastSessionListener() {
            activity = StreamingetailsActivity.this;
        }

        /**
         * Every SessionManagerListener method is overridden here, because the interface declares
         * all of them abstract.
         */
        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            // A session started: it becomes the running one.
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStartFailed(Session session, int error) {
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        @Override
        public final void onSessionEnded(Session session, int error) {
            // The session is gone: it is forgotten and the Cast button updated.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionResumed(Session session, boolean wasSuspended) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumeFailed(Session session, int error) {
        }

        @Override
        public final void onSessionSuspended(Session session, int reason) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        streamSource = StreamingDetailsBinding.inflate(getLayoutInflater());
        binding = streamSource;
        setContentView(streamSource.getRoot());
        detailViewModel = new ViewModelProvider(this, observer).get(StreamingDetailViewModel.class);
        settingsManager = adsManager;
        movie = getIntent().getParcelableExtra("movie");
        castContext = CastContext.getSharedInstance(this);
        playerHandle = new f0_2(this, 0);
        detailViewModel.streamState.observe(this, this::o);
        isLoading = true;
        detailViewModel.c(movie.getId());
        v();
    }

    /**
     * Under the Android contract, returning true marks the key event as consumed, and the
     * remaining views do not receive it.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        castContext.getSessionManager().removeSessionManagerListener(castSessionListener,
                CastSession.class);
        castContext.removeCastStateListener(playerHandle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        castContext.getSessionManager().addSessionManagerListener(castSessionListener,
                CastSession.class);
        castContext.addCastStateListener(playerHandle);
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    public final void n() {
        // A Cast device became known: the Cast button shows.
        invalidateOptionsMenu();
    }

    public final void o(MediaItem2 item) {
        // The loaded channel: backdrop, name, category, overview, rating and views, the premium
        // badge, banner ads unless the user is premium, the favorite state (online or local) and
        // the buttons.
        movie = item;
        titleText = item.getName();
        posterUrl = item.getPosterPath();
        videoUrl = item.getLink();
        isLoading = false;
        UiUtils.loadImage(this, streamSource.imageBackdrop, item.getBackdropPath());
        streamSource.textTitle.setText(titleText);
        streamSource.textGenre.setText(item.getGenre());
        streamSource.textOverview.setText(item.getOverview());
        float rating = item.getVoteAverage() != null ? item.getVoteAverage() : 0f;
        streamSource.ratingBar.setRating(rating / 2.0F);
        streamSource.textRating.setText(String.valueOf(rating));
        if (item.getViews() != null) {
            streamSource.textViews.setText(getString(R.string.views)
                    + UiUtils.formatCount(Integer.parseInt(item.getViews())));
        }
        boolean premiumOnly = item.getPremium() != null && item.getPremium() == 1;
        streamSource.premiumBadge.setVisibility(premiumOnly ? View.VISIBLE : View.GONE);
        if (isPremium()) {
            streamSource.bannerContainer.setVisibility(View.GONE);
            streamSource.adContainer.setVisibility(View.GONE);
        } else {
            UiUtils.showBannerAds(adsManager, this, null, null, null, streamSource);
        }
        UiUtils.setupToolbar(this, streamSource.toolbar, streamSource.appBar);
        streamSource.backButton.setOnClickListener(view -> onBackPressed());
        streamSource.playButton.setOnClickListener(view -> play(item));
        streamSource.favoriteButton.setOnClickListener(view -> toggleFavorite(item));
        streamSource.shareButton.setOnClickListener(view -> share(item));
        streamSource.reportButton.setOnClickListener(view -> openReport(item));
        if (favoritesOnline()) {
            subscriptionManager.api.checkStreamingFavorite(item.getId())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> showFavorite(status.getStatus() == 1),
                            new app.ui.callbacks.CallbackDispatcher(detailViewModel, 0), () -> {
                            });
        } else {
            detailViewModel.favoriteState.observe(this, saved -> {
                boolean found = false;
                for (Object each : (List<?>) saved) {
                    found |= item.getId().equals(((MediaSummary) each).getId());
                }
                showFavorite(found);
            });
        }
    }

    /**
     * Returning true lets the menu be shown; returning false suppresses it.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu,
                R.id.media_route_menu_item);
        castMenuItem = mediaRouteMenuItem;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returning true marks the item as handled, so no further handler runs for it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Runs before each display of the menu. Returning false keeps the menu hidden for that
     * showing.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if (mediaRouteMenuItem != null) {
            mediaRouteMenuItem.setVisible(
                    castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public final void p(MediaItem2 item) {
        // Plays the channel: through the player choice (y) when the settings ask for it, else in
        // the in-app player (w).
        if (adsManager.getSettings().getPlayerChooser() == 1) {
            String[] players = {getString(R.string.streaming_player_app),
                    getString(R.string.streaming_player_cast),
                    getString(R.string.streaming_player_external)};
            new AlertDialog.Builder(this)
                    .setItems(players, (dialog, which) -> y(which, item, item.getLink()))
                    .show();
        } else {
            w(item, item.getLink());
        }
    }

    public final void q(MediaItem2 item) {
        // A free channel for a user who is not premium, with ads on: the channel plays once a
        // rewarded ad of the streaming rewarded network was watched.
        String network = adsManager.getSettings().getStreamingRewardedNetwork();
        new AlertDialog.Builder(this)
                .setMessage(R.string.streaming_watch_ad)
                .setPositiveButton(R.string.movie_play, (dialog, which) -> {
                    if (getString(R.string.vungle).equals(network)) {
                        s(item);
                    } else if (getString(R.string.appnext).equals(network)) {
                        t(item);
                    } else if (getString(R.string.facebook).equals(network)) {
                        u(item);
                    } else {
                        r(item);
                    }
                })
                .show();
    }

    public final void r(MediaItem2 item) {
        // Shows the loaded AdMob rewarded ad; the reward plays the channel.
        if (vungleAd == null) {
            UiUtils.showToast(this, getString(R.string.rewards_ads_not_ready));
            RewardedAd.load(this, adsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(),
                    new AdMobRewardedLoadCallback(this));
            return;
        }
        vungleAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
        vungleAd.show(this, reward -> p(item));
    }

    public final void s(MediaItem2 item) {
        Vungle.playAd(adsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                new VunglePlayCallback(this, item));
    }

    public final void t(MediaItem2 item) {
        // An Appnext rewarded video; watched to its end, it plays the channel.
        RewardedVideo video = new RewardedVideo(this,
                adsManager.getSettings().getAppnextPlacementId());
        video.setOnAdLoadedCallback((placementId, type) -> video.showAd());
        video.setOnVideoEndedCallback(() -> p(item));
        video.setOnAdErrorCallback(error -> UiUtils.showToast(this,
                getString(R.string.rewards_ads_not_ready)));
        video.loadAd();
    }

    public final void u(MediaItem2 item) {
        InterstitialAd ad = new InterstitialAd(this,
                adsManager.getSettings().getFacebookRewardUnitId());
        ad.loadAd(ad.buildLoadAdConfig()
                .withAdListener(new FacebookInterstitialListener(this, ad, item)).build());
    }

    public final void v() {
        // Loads the rewarded ads ahead of a play when plays of free channels need a watched ad.
        if (adsManager.getSettings().getEnableAds() == 1 && !isPremium()) {
            RewardedAd.load(this, adsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(),
                    new AdMobRewardedLoadCallback(this));
            Vungle.loadAd(adsManager.getSettings().getVungleRewardPlacementId(),
                    new VungleLoadCallback());
        }
    }

    public final void w(MediaItem2 item, String text) {
        UiUtils.startMainStream(this, item, text, item.getHls(), null);
    }

    public final void x(MediaItem2 item, String text, StreamLink season) {
        UiUtils.castMovie(this, text, item, adsManager);
    }

    public final void y(int position, MediaItem2 item, String text) {
        // The player chosen for the channel: 0 the in-app player, 1 the Cast device, 2 an external
        // app.
        if (position == 1) {
            x(item, text, null);
        } else if (position == 2) {
            z(item, text, null);
        } else {
            w(item, text);
        }
    }

    public final void z(MediaItem2 item, String text, StreamLink season) {
        UiUtils.openMediaStream(this, item, adsManager, text);
    }

    /** Same as p. */
    public final void loadMovie(MediaItem2 item) {
        p(item);
    }

    /** Same as q. */
    public final void startDownload(MediaItem2 item) {
        q(item);
    }

    /** Same as r. */
    public final void loadAdmobRewarded(MediaItem2 item) {
        r(item);
    }

    /** Same as s. */
    public final void loadVungleRewarded(MediaItem2 item) {
        s(item);
    }

    /** Same as t. */
    public final void loadAppnextRewarded(MediaItem2 item) {
        t(item);
    }

    /** Same as u. */
    public final void loadFacebookRewarded(MediaItem2 item) {
        u(item);
    }

    /** Same as y. */
    public final void onStreamSelected(int position, MediaItem2 item, String text) {
        y(position, item, text);
    }

    /** Same as n. */
    public final void onCastAvailable() {
        n();
    }

    /**
     * The play button: refused over a mobile network when the "wifi_check" setting is on; then
     * the first rule that holds: a premium channel plays for a premium user; a free channel asks a
     * user who is not premium to watch an ad when ads are on (q); a free channel plays when ads
     * are off, or for a premium user; anything else says the channel is for subscribers.
     */
    private void play(MediaItem2 item) {
        int premium = item.getPremium() != null ? item.getPremium() : 0;
        int ads = adsManager.getSettings().getEnableAds();
        if (preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(this)) {
            UiUtils.showToast(this, getString(R.string.movie_wifi_only));
        } else if (premium == 1 && isPremium()) {
            p(item);
        } else if (ads == 1 && premium != 1 && !isPremium()) {
            q(item);
        } else if (ads == 0 && premium == 0) {
            p(item);
        } else if (isPremium() && premium == 0) {
            p(item);
        } else {
            UiUtils.showToast(this, getString(R.string.movie_premium_only));
        }
    }

    /** Whether the signed-in user has a subscription (premium flag 1). */
    private boolean isPremium() {
        Integer premium = cacheEntry.getUser().getPremium();
        return premium != null && premium == 1;
    }

    /** Whether favorites are kept on the server: the setting is on and the user is signed in. */
    private boolean favoritesOnline() {
        return adsManager.getSettings().getPremiumLevel() == 1
                && adsLoader.getToken().getAccessToken() != null;
    }

    /** Shows whether the channel is a favorite. */
    private void showFavorite(boolean favorite) {
        isFavorite = favorite;
        streamSource.favoriteIcon.setImageResource(favorite
                ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
    }

    /**
     * Adds the channel to the favorites or removes it: on the server when favorites are kept
     * online (the heart changes at once), else in the local list.
     */
    private void toggleFavorite(MediaItem2 item) {
        boolean adding = !isFavorite;
        if (favoritesOnline()) {
            (adding ? subscriptionManager.api.addStreamingToFavorites(item.getId())
                    : subscriptionManager.api.removeStreamingFromFavorites(item.getId()))
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> UiUtils.showMessage(getApplicationContext(),
                            getString(adding ? R.string.added_mylist : R.string.removed_mylist)
                                    + " " + item.getName()),
                            error -> UiUtils.showMessage(getApplicationContext(),
                                    error.getMessage()), () -> {
                            });
            showFavorite(adding);
            return;
        }
        MediaSummary saved = new MediaSummary(item.getId(), item.getTmdbId(), item.getPosterPath(),
                item.getName());
        detailViewModel.disposables.add(new ActionTask(() -> {
            if (adding) {
                networkMonitor.watchlist.insert(item);
            } else {
                networkMonitor.watchlist.delete(saved);
            }
        }).subscribeOn(IoScheduler.IO).subscribe());
        UiUtils.showMessage(getApplicationContext(),
                getString(adding ? R.string.added_mylist : R.string.removed_mylist) + " "
                        + item.getName());
    }

    /** Shares the channel as a text message naming the app and its install link. */
    private void share(MediaItem2 item) {
        SettingsResponse settings = adsManager.getSettings();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.movie_share_text, item.getName(),
                settings.getAppName(), "https://media.example/streaming/" + item.getId(),
                settings.getInstallUrl()));
        startActivity(Intent.createChooser(intent, getString(R.string.movie_share)));
    }

    /**
     * The report dialog of the channel: send reports the problem (report/{code}) and closes the
     * dialog once the server took it.
     */
    private void openReport(MediaItem2 item) {
        ReportDialog.show(this, 14, item.getName(), item.getPosterPath(), (message, dialog) ->
                detailViewModel.disposables.add(networkMonitor.requestInterface
                        .reportContent(adsManager.getSettings().getApiToken(), item.getName(),
                                message)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(report -> {
                            detailViewModel.linksState.setValue(report);
                            dialog.dismiss();
                            UiUtils.showToast(this, getString(R.string.report_sent));
                        }, error -> UiUtils.showToast(this, error.getMessage()), () -> {
                        })));
    }
}
