/*
 * Runs the detail screen of one streaming channel. onCreate fills the fields, binds the layout,
 * observes the view model's streamState with o and passes it the id of the intent's channel; o
 * fills the screen and wires the buttons each time a channel arrives. A play goes through p, which
 * may first resolve a supported host's link, then through play, which opens either the player
 * chooser sheet (whose rows end in y) or the in-app player w. For users without a subscription and
 * with ads enabled, v preloads rewarded ads, and r, s, t and u show an AdMob, Vungle, Appnext or
 * Facebook ad whose callback then calls p. CastSessionListener tracks the running Cast session
 * between onResume and onPause, and that session decides in y whether the channel goes to the Cast
 * device.
 */
package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.home.clicks.DialogClickListener;
import app.support.UiUtils;
import app.ui.callbacks2.DialogOptionClickListener;
import app.ui.callbacks2.DismissDialogClickListener;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.MovieDismissClickListener;
import app.ui.callbacks2.RewardAdClickListener2;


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
import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.c_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.d_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.e_2;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import download.task.DownloadTask;
import episodes.StreamLink;
import items.SeasonItem;
import li.AndroidSchedulers;
import model.MediaSummary;
import repository.AppComponent;
import scheduling.IoScheduler;
import sd.AuthRepository;
import td.StreamingDetailsBinding;
import media.MediaItem2;
import util.NetworkUtils;

import java.util.List;

public class StreamingetailsActivity extends AppCompatActivity {
    public static final int INITIAL_STATE;

    /**
     * onCreate uses it right after the inject call to build both StreamingDetailViewModel and
     * LoginViewModel.
     */
    public ViewModelProvider.Factory observer;
    /**
     * Its api is asked in o whether the channel is among the user's favorites on the server.
     */
    public AuthRepository subscriptionManager;
    /**
     * Holds the user whose premium flag isPremium reads.
     */
    public AdapterConfig cacheEntry;
    /**
     * The inflated view binding; o reaches every view through it, and binding refers to the same
     * object.
     */
    public StreamingDetailsBinding streamSource;
    public AppComponent networkMonitor;
    /**
     * The server settings: ad unit and placement ids, the enable-ads, player-chooser and
     * premium-level flags. It is also passed to the UiUtils play and cast helpers.
     */
    public AppSession adsManager;
    /**
     * Its token's access token tells favoritesOnline whether a user is signed in.
     */
    public PremiumManager adsLoader;

    public SharedPreferences preferences;
    /**
     * Publishes the loaded channel on streamState and the locally saved favorites on
     * favoriteState.
     */
    public StreamingDetailViewModel detailViewModel;
    public String titleText;
    public String posterUrl;

    /**
     * Its favoriteStatus receives the server's favorite answer, and its disposables hold that
     * request.
     */
    public LoginViewModel loginViewModel;
    /**
     * Created in onCreate, registered as the Cast state listener in onResume and removed in
     * onPause.
     */
    public f0_2 playerHandle;
    /**
     * First the channel from the intent's "movie" extra, then replaced in o by the loaded one;
     * onCreate reads its id at once, so the extra must be present.
     */
    public MediaItem2 movie;

    public DownloadTask downloadTask;
    /**
     * True from onCreate until o has shown a loaded channel.
     */
    public boolean isLoading;
    public boolean isPlaying;
    public boolean isActive = false;

    // Cast integration
    public CastContext castContext;
    /**
     * The session that is running; y casts only while it is non-null and connected.
     */
    public CastSession castSession;
    /**
     * The same MenuItem as mediaRouteMenuItem, set in onCreateOptionsMenu.
     */
    public MenuItem castMenuItem;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay castOverlay;
    /**
     * One instance for the whole activity, so the removal in onPause matches the registration in
     * onResume.
     */
    public final CastSessionListener castSessionListener = new CastSessionListener();

    // Ad system
    public MaxInterstitialAd interstitialAd;
    /**
     * v replaces it with the instance for the AppLovin unit id and starts its load.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * The loaded AdMob rewarded ad, or null when none is ready. AdMobRewardedLoadCallback sets it;
     * a failed load, a dismissal or a failed show clears it, so each ad is shown at most once.
     */
    public RewardedAd vungleAd;

    /**
     * The loaded channel's own link, set in o.
     */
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
        INITIAL_STATE = 0;
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(157, StreamingetailsActivity.class);
        Hidden0.special_clinit_157_220(StreamingetailsActivity.class);
    }

    /**
     * Keeps castSession in step with the Cast framework while the activity is resumed. A started
     * or resumed session becomes castSession, an ending clears it, and each of these rebuilds the
     * options menu; the other callbacks do nothing.
     */
    public final class CastSessionListener implements SessionManagerListener {
        /**
         * The enclosing activity; the callbacks write the outer fields directly.
         */
        public final StreamingetailsActivity activity;
        static {
            // Binds the native method bodies of this class
            DtcLoader.registerNativesForClass(156, StreamingetailsActivity.CastSessionListener.class);
            Hidden0.special_clinit_156_100(StreamingetailsActivity.CastSessionListener.class);
        }

        /**
         * Built as the field initializer, so it is bound to this activity instance.
         */
        CastSessionListener() {
            activity = StreamingetailsActivity.this;
        }

        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            // A session started: it becomes the running one.
            castSession = (CastSession) session;
            // Rebuilding the menu makes onPrepareOptionsMenu recheck the Cast button.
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
                // Only the tracked session is cleared; the end of some other session leaves
                // castSession as it is.
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionResumed(Session session, boolean wasSuspended) {
            // A session resumed, for instance after the app returns to the front, becomes the
            // running one again.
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

    /**
     * The order matters: injection comes first, because the view model factory and adsManager are
     * read below. The observer on streamState is registered before the channel's id is passed on.
     * castContext is fetched here because onResume and onPrepareOptionsMenu use it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        streamSource = StreamingDetailsBinding.inflate(getLayoutInflater());
        binding = streamSource;
        setContentView(streamSource.getRoot());
        detailViewModel = new ViewModelProvider(this, observer).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, observer).get(LoginViewModel.class);
        // An alias, taken after injection, so both names read the same settings object.
        settingsManager = adsManager;
        movie = getIntent().getParcelableExtra("movie");
        castContext = CastContext.getSharedInstance(this);
        playerHandle = new f0_2(this, 0);
        // Each value streamState publishes goes to o, which runs again for every new value.
        detailViewModel.streamState.observe(this, this::o);
        isLoading = true;
        // movie comes straight from the intent here, so a missing "movie" extra fails at this
        // getId call.
        detailViewModel.c(movie.getId());
        // Starts the rewarded ad loads early, so an ad may be ready by the first play.
        v();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the registrations of onResume, so no session or state events reach a paused
        // screen.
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
        // Events were not received while the screen was paused, so the current session is read
        // directly rather than kept from before.
        castSession = castContext.getSessionManager().getCurrentCastSession();
    }

    /**
     * Rebuilding the menu makes onPrepareOptionsMenu read the new Cast state.
     */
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
        // A missing average counts as 0. The bar shows half of it and the text the whole: 7.4
        // gives 3.7 on the bar and "7.4".
        float rating = item.getVoteAverage() != null ? item.getVoteAverage() : 0f;
        streamSource.ratingBar.setRating(rating / 2.0F);
        streamSource.textRating.setText(String.valueOf(rating));
        // The count is parsed with Integer.parseInt, so a value that is not a plain int (such as
        // "1.2k", or more than 2147483647) throws; with no count the text is left unchanged.
        if (item.getViews() != null) {
            streamSource.textViews.setText(getString(R.string.views)
                    + UiUtils.formatCount(Integer.parseInt(item.getViews())));
        }
        // A premium flag of exactly 1 marks a premium-only channel; null or any other value hides
        // the badge.
        boolean premiumOnly = item.getPremium() != null && item.getPremium() == 1;
        streamSource.premiumBadge.setVisibility(premiumOnly ? View.VISIBLE : View.GONE);
        // This checks the user, not the channel: a user with a subscription sees no banner or ad
        // container.
        if (isPremium()) {
            streamSource.bannerContainer.setVisibility(View.GONE);
            streamSource.adContainer.setVisibility(View.GONE);
        } else {
            UiUtils.showBannerAds(adsManager, this, null, null, null, streamSource);
        }
        UiUtils.setupToolbar(this, streamSource.toolbar, streamSource.appBar);
        streamSource.backButton.setOnClickListener(view -> onBackPressed());
        // Each listener is built with the item of this load, so a later call of o replaces it with
        // one for the new item.
        streamSource.playButton.setOnClickListener(new e_2(18, this, item));
        streamSource.favoriteButton.setOnClickListener(new d_2(12, this, item));
        streamSource.shareButton.setOnClickListener(new DialogClickListener(6, this, item.getName(), item.getId()));
        streamSource.reportButton.setOnClickListener(new c_2(13, this, item));
        // With online favorites the server's answer goes into favoriteStatus. Errors go to
        // CallbackDispatcher kind 0 with detailViewModel, and the request is added to
        // loginViewModel's disposables.
        if (favoritesOnline()) {
            loginViewModel.disposables.add(subscriptionManager.api.checkStreamingFavorite(item.getId())
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginViewModel.favoriteStatus::setValue,
                            new app.ui.callbacks.CallbackDispatcher(detailViewModel, 0), () -> {
                            }));
            loginViewModel.favoriteStatus.observe(this, new a_2(this, 18));
        } else {
            // Without online favorites the saved list decides. The whole list of MediaSummary is
            // scanned by id; an empty list or no match shows the outline heart and isFavorite
            // false.
            detailViewModel.favoriteState.observe(this, saved -> {
                boolean found = false;
                for (Object each : (List<?>) saved) {
                    found |= item.getId().equals(((MediaSummary) each).getId());
                }
                isFavorite = found;
                streamSource.favoriteIcon.setImageResource(found
                        ? R.drawable.ic_glyph_solid_heart : R.drawable.ic_glyph_regular_heart);
            });
        }
    }

    /**
     * Inflates menu_main and sets up the Cast media route button from it.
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

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The item is null until onCreateOptionsMenu has run; once set, it stays hidden while the
        // Cast state is NO_DEVICES_AVAILABLE.
        if (mediaRouteMenuItem != null) {
            mediaRouteMenuItem.setVisible(
                    castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public final void p(MediaItem2 item) {
        // Plays the channel: a supported host's link is resolved first and the quality taken
        // (picked when there are several) plays in its place.
        List<StreamLink> videos = item.getVideos();
        // Only the first link is checked, and its supported-hosts value must be exactly 1.
        // Otherwise, for example with no videos or a null value, the channel's own link plays.
        if (videos != null && !videos.isEmpty() && videos.get(0).getSupportedHosts() != null
                && videos.get(0).getSupportedHosts() == 1) {
            // The resolved url reaches play through the callback; the return keeps the unresolved
            // link from playing as well.
            EpisodesAdapter.resolve(this, videos.get(0).getLink(), url -> play(item, url));
            return;
        }
        play(item, item.getLink());
    }

    /**
     * Plays link of the channel: through the player chooser sheet when the settings ask for it
     * (each row hands its place to y), else in the in-app player (w).
     */
    private void play(MediaItem2 item, String link) {
        // Only the value 1 opens the chooser; 0 or any other value plays in the in-app player at
        // once.
        if (adsManager.getSettings().getPlayerChooser() != 1) {
            w(item, link);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // The index of each row in this array is the position y receives (0 in-app, 1 VLC, 2 MX
        // Player, 3 Web Video Caster), so changing the order changes which player a row opens.
        int[] rows = {R.id.easyplexPlayer, R.id.vlc, R.id.mxPlayer, R.id.webCast};
        for (int position = 0; position < rows.length; position++) {
            dialog.findViewById(rows[position]).setOnClickListener(
                    new DialogOptionClickListener(this, item, link, position, dialog));
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog, 14));
        dialog.show();
    }

    public final void q(MediaItem2 item) {
        // A free channel for a user who is not premium, with ads on: the subscribe sheet offers a
        // rewarded ad of the streaming rewarded network (RewardAdClickListener2 kind 6), which
        // plays the channel once watched, or the settings (d_2 kind 13).
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.view_watch_ads_to_play)
                .setOnClickListener(new RewardAdClickListener2(6, this, item, dialog));
        // Both buttons get the same dialog so they can act on the sheet they belong to.
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new d_2(13, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 16));
        dialog.show();
    }

    /**
     * With no ad held, the toast shows and a fresh load starts, so a later tap may find one ready.
     * With an ad, the full-screen callback is set before show so that a dismissal or a failed show
     * clears vungleAd. The reward callback plays the channel through p.
     */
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

    /**
     * Plays the Vungle rewarded ad for the placement from the settings. VunglePlayCallback calls p
     * only after a successful view, and on error it shows only a toast.
     */
    public final void s(MediaItem2 item) {
        Vungle.playAd(adsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                new VunglePlayCallback(this, item));
    }

    /**
     * A new RewardedVideo is built on every call. The callbacks are set before loadAd so none of
     * its events is missed; the ad shows as soon as it has loaded.
     */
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

    /**
     * A new interstitial is built on every call; its listener shows it once loaded and plays the
     * channel after it is closed.
     */
    public final void u(MediaItem2 item) {
        InterstitialAd ad = new InterstitialAd(this,
                adsManager.getSettings().getFacebookRewardUnitId());
        ad.loadAd(ad.buildLoadAdConfig()
                .withAdListener(new FacebookInterstitialListener(this, ad, item)).build());
    }

    public final void v() {
        // Loads the rewarded ads ahead of a play when plays of free channels need a watched ad.
        if (adsManager.getSettings().getEnableAds() == 1 && !isPremium()) {
            // Runs only when enable-ads is exactly 1 and the user has no subscription; otherwise
            // nothing loads, and r or s would find no ad. Each call starts the AdMob, Vungle and
            // AppLovin loads again, and AdMobFullScreenCallback calls it after every dismissal.
            RewardedAd.load(this, adsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(),
                    new AdMobRewardedLoadCallback(this));
            Vungle.loadAd(adsManager.getSettings().getVungleRewardPlacementId(),
                    new VungleLoadCallback());
            // A MaxRewardedAd instance is fetched for the configured unit id on each call, and the
            // field keeps the newest one.
            rewardedAd = MaxRewardedAd.getInstance(adsManager.getSettings().getApplovinRewardUnitId(), this);
            rewardedAd.loadAd();
        }
    }

    public final void w(MediaItem2 item, String text) {
        // Starts the in-app player with the chosen link and the channel's HLS value.
        UiUtils.startMainStream(this, item, text, item.getHls(), null);
    }

    public final void x(MediaItem2 item, String text, StreamLink season) {
        // Hands the link, the channel and the settings to UiUtils.castMovie.
        UiUtils.castMovie(this, text, item, adsManager);
    }

    public final void y(int position, MediaItem2 item, String text) {
        // The row picked in the player chooser sheet: 0 the in-app player, 1 VLC, 2 MX Player,
        // 3 Web Video Caster (z); while a Cast session runs, the channel goes to the device (x).
        if (castSession != null && castSession.isConnected()) {
            // A connected Cast session wins over every row, the in-app player included.
            x(item, text, null);
        } else if (position == 1) {
            UiUtils.openStream(this, text, item, (SeasonItem) null);
        } else if (position == 2) {
            UiUtils.playMediaStream(this, text, item, adsManager);
        } else if (position == 3) {
            z(item, text, null);
        } else {
            // Position 0, or any value other than 1, 2 or 3, opens the in-app player.
            w(item, text);
        }
    }

    public final void z(MediaItem2 item, String text, StreamLink season) {
        // Hands the channel, the settings and the link to UiUtils.openMediaStream.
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

    /** Whether the signed-in user has a subscription (premium flag 1). */
    private boolean isPremium() {
        Integer premium = cacheEntry.getUser().getPremium();
        // A null flag, or any value other than 1, counts as no subscription.
        return premium != null && premium == 1;
    }

    /** Whether favorites are kept on the server: the setting is on and the user is signed in. */
    private boolean favoritesOnline() {
        // Both conditions must hold: with premium level 1 but no access token, for example,
        // favorites are read from the local list instead.
        return adsManager.getSettings().getPremiumLevel() == 1
                && adsLoader.getToken().getAccessToken() != null;
    }
}
