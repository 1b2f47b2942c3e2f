package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemListHolder;
import app.handlers.CommentsObserver;
import app.support.GridSpacingDecoration;
import app.support.UiUtils;

import comments.CommentBottomSheet;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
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
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.Episode;

import servers.ServerAdapter;

import app.handlers.SerieFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import repository.AppComponent;
import sd.AuthRepository;

import td.SerieDetailsBinding;

import items.SeasonItem;

import li.AndroidSchedulers;

import media.AnimeSummary;
import media.MediaItem2;
import model.MediaSummary;

import scheduling.IoScheduler;

import seasons.SeasonData;

/**
 * The lifecycle, menu, key and window-focus callbacks are all final and bound in the static block,
 * so no subclass can override any of them.
 */
public class SerieDetailsActivity extends AppCompatActivity {

    public SerieDetailsBinding binding;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public ApplicationInfo applicationInfo;
    public String link;
    public MediaItem2 seasonData;
    public MediaSummary episodeData;
    public ServerAdapter adHelper;
    public SerieFragment playerHelper;
    /**
     * Set to false explicitly, like isFavorite. isCasting, isSeasonLoaded, isEpisodeLoaded and
     * isFirstLoad have no initializer and also start false.
     */
    public boolean isCastingEnabled = false;
    public String seasonUrl;
    public String episodeUrl;
    public String serieId;
    public AppSession appSession;
    public SerieDetailViewModel serieViewModel;
    public boolean isSeasonLoaded;
    public boolean isEpisodeLoaded;
    public PremiumManager premiumManager;
    public boolean isFirstLoad;
    public static final int REQUEST_CODE = 0;
    public AppComponent appComponent;
    public LoginViewModel loginViewModel;
    public AuthRepository authRepository;
    public boolean isFavorite = false;
    public AdapterConfig adapterConfig;
    public ApplicationInfo fallbackAppInfo;
    public MaxInterstitialAd maxInterstitialAd;
    public SharedPreferences preferences;
    public ViewModelProvider.Factory viewModelFactory;

    public boolean isCasting;
    public CommentBottomSheet downloadHelper;

    // The same injected stores, under the names the screen's helpers read.
    /** The settings, as appSession. */
    public AppSession settingsManager;
    public AppSession settings;
    public AppSession session;
    public AppSession adapter;
    public AppSession playbackSettings;
    /** The content repository, as appComponent. */
    public AppComponent repository;
    public AppComponent mediaRepository;
    /** The login, as premiumManager. */
    public PremiumManager tokenManager;
    /** The signed-in user, as adapterConfig. */
    public AdapterConfig subscriptionManager;
    public AdapterConfig authManager;
    /** The view model, as serieViewModel. */
    public SerieDetailViewModel viewModel;
    /** The interstitial of the screen, as maxInterstitialAd. */
    public MaxInterstitialAd adManager;

    /** The series' name, cover and number of seasons, as the episode lists get them. */
    public String serieName;
    public String serieCover;
    public String seasonsCount;
    /** The last of the series' genres. */
    public String genreName;
    /** The signed-in user's name and id, shown on and compared with the comments. */
    public String userName;
    public String userId;
    /** The series and the number of the season being downloaded. */
    public MediaItem2 currentSerie;
    public String currentSeason;
    /** Set once a season was picked in the spinner. */
    public boolean seasonSelected;
    /** Whether the running app is this app itself (checkIntegrity). */
    public boolean integrityOk;

    /** Read by callers only to load this class; the values are not used. */
    public static int INIT_MARKER;
    public static int CLASS_INIT;
    public static int DEFAULT_POSITION;
    public static int INIT_TRIGGER;


    // Cast
    public CastContext castContext;
    public CastSession castSession;
    /**
     * Created while the activity is constructed, before onCreate runs. Because it is final, every
     * use sees the same listener instance, and it is never null.
     */
    public final CastSessionListener sessionListener=new CastSessionListener();
    public com.applovin.exoplayer2.e.b.c_2 castHelper;
    public IntroductoryOverlay castOverlay;
    public MenuItem castMenuItem;
    public MenuItem mediaRouteMenuItem;

    // Binds the native implementations of this class's methods
    static {
        // This binds only this class. CastSessionListener has its own static block and is bound
        // separately, when that class is first initialized.
        DtcLoader.registerNativesForClass(140, SerieDetailsActivity.class);
        Hidden0.special_clinit_140_180(SerieDetailsActivity.class);
    }

    /**
     * Plays the first episode of season, whose first link the user chose, in the in-app player:
     * the episode the history item anime names, of mediaItem.
     */
    public static void n(SerieDetailsActivity activity, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem) {
        Episode episode = season.getEpisodes().get(0);
        o(activity, episode.getStreamLinks().get(0).getLink(), animeSummary, season, mediaItem);
    }

    /** Same as n. */
    public static void startPlayer(SerieDetailsActivity activity, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem) {
        n(activity, animeSummary, season, mediaItem);
    }

    /** Plays url, a link of the first episode of season, of mediaItem in the in-app player. */
    public static void o(SerieDetailsActivity activity, String url, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem) {
        UiUtils.playStream(activity, url, mediaItem, activity.settingsManager, season.getEpisodes().get(0), true);
    }

    /** Same as o. */
    public static void playStream(SerieDetailsActivity activity, String url, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem) {
        o(activity, url, animeSummary, season, mediaItem);
    }

    /** Same as o. */
    public static void startPlayerWithUrl(SerieDetailsActivity activity, String url, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem) {
        o(activity, url, animeSummary, season, mediaItem);
    }

    /** Opens the details of the series item. */
    public static void launchIntent(Context context, MediaItem2 item) {
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        intent.putExtra("movie", item);
        context.startActivity(intent);
    }

    /**
     * A true result tells the framework the key event was handled.
     * No key is handled here: every event goes on to the framework.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /** Listens to the Cast sessions again and takes the one running, if any. */
    @Override
    public final void onResume() {
        super.onResume();
        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    /** Stops listening to the Cast sessions while the screen is not shown. */
    @Override
    public final void onPause() {
        super.onPause();
        if (castContext != null) {
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    /**
     * Shows the series given as the "movie" extra: its details are loaded again from the server
     * and shown as they arrive (the series observer fills the screen, the seasons and their
     * episodes, the cast, the related series and the buttons). The comments button opens the
     * series' comments, unless the settings turn comments off; downloadHelper lists them and
     * takes the downloaded seasons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        super.onCreate(savedInstanceState);
        binding = SerieDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applicationInfo = getApplicationInfo();
        isFirstLoad = true;
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        serieViewModel = provider.get(SerieDetailViewModel.class);
        viewModel = serieViewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        adManager = maxInterstitialAd;
        downloadHelper = new CommentBottomSheet();
        castContext = CastContext.getSharedInstance(this);
        ItemListHolder user = adapterConfig.getUser();
        userName = user.getName();
        userId = user.getId() != null ? String.valueOf(user.getId()) : null;

        MediaItem2 serie = getIntent().getParcelableExtra("movie");
        serieName = serie.getName() != null ? serie.getName() : serie.getTitle();
        serieCover = serie.getPosterPath();
        seasonsCount = serie.getSeasons() != null ? String.valueOf(serie.getSeasons().size()) : "0";

        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        if (settingsManager.getSettings().getEnableComments() == 0) {
            binding.commentsButton.setVisibility(View.GONE);
        }
        binding.commentsButton.setOnClickListener(view -> q());
        serieViewModel.serieState.observe(this, new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 17));
        p();
        serieViewModel.d(serie.getId());
    }

    /** The menu holds the Cast button, set up through the Cast framework. */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu,
                R.id.media_route_menu_item);
        castMenuItem = mediaRouteMenuItem;
        return true;
    }

    /** Ends the screen's requests and ads. */
    @Override
    public final void onDestroy() {
        rewardedAd = null;
        if (maxRewardedAd != null) {
            maxRewardedAd.setListener(null);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * onPrepareOptionsMenu runs before each display of the menu, after onCreateOptionsMenu has
     * built it. Returning false keeps the menu from showing.
     * The Cast button shows only while a Cast device is known.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if (mediaRouteMenuItem != null) {
            mediaRouteMenuItem.setVisible(castContext != null
                    && castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /** Nothing more than the framework does. */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Loads the rewarded ad the resume button may show: AdMob (SerieAdLoadCallback) or AppLovin
     * MAX, as the settings name the rewarded network.
     */
    public final void p() {
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (getString(R.string.admob).equals(network)) {
            RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new SerieAdLoadCallback(this));
        } else if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }
    }

    /**
     * Shows the comments on the series in a sheet, with a field to add one: a signed-in user
     * only; a guest gets a toast.
     */
    public final void q() {
        if (tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(this, getString(R.string.serie_login_to_comment), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = com.applovin.exoplayer2.n0_2.c(this, 1, R.layout.dialog_comments, true);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0, dialog.getWindow());
        androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView comments = dialog.findViewById(R.id.rv_comments);
        comments.setHasFixedSize(true);
        comments.setNestedScrollingEnabled(false);
        comments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        comments.addItemDecoration(new GridSpacingDecoration(1, UiUtils.dpToPx(this, 0)));
        serieViewModel.loadComments(Integer.parseInt(seasonData.getId()));
        serieViewModel.comments.removeObservers(this);
        serieViewModel.comments.observe(this, new CommentsObserver(this, comments,
                dialog.findViewById(R.id.no_comment_found), dialog.findViewById(R.id.comment_total),
                dialog.findViewById(R.id.add_comment_btn), dialog.findViewById(R.id.comment_message),
                seasonData.getId()));
        androidx.datastore.preferences.protobuf.r0_2.i(dialog, 0, dialog.findViewById(R.id.bt_close), params);
    }

    /**
     * Checks that the running app is this app, not a copy repackaged under another id; a failed
     * check closes the screen (SeasonSelectedListener).
     */
    public final void r() {
        integrityOk = "com.galvevik.app".equals(getApplicationInfo().packageName);
    }

    /** Same as r. */
    public final void checkIntegrity() {
        r();
    }

    /**
     * Shows the release date str (yyyy-MM-dd) as "MMM dd, yyyy"; an empty or missing date hides
     * the date line. A date in another form throws ParseException.
     */
    public final void s(String str) throws ParseException {
        if (str == null || str.trim().isEmpty()) {
            binding.releaseDateText.setVisibility(View.GONE);
            return;
        }
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(str);
        binding.releaseDateText.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date));
        binding.releaseDateText.setVisibility(View.VISIBLE);
    }

    /** Same as s. */
    public final void showReleaseDate(String str) throws ParseException {
        s(str);
    }

    /**
     * Resumes the episode the history item animeSummary names, of the series seasonData: it is
     * loaded from the server (series/episodeshow) and SerieLoadObserver plays it.
     */
    public final void t(AnimeSummary animeSummary, MediaItem2 seasonData) {
        appComponent.apiService.getSeriesEpisode(animeSummary.episodeId, settingsManager.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SerieLoadObserver(animeSummary, seasonData, this));
    }

    /** Once the reward of the resume ad is earned, the history item's episode is resumed. */
    public final void onRewardGranted(AnimeSummary animeSummary, Episode episode) {
        t(animeSummary, seasonData);
    }

    /** Loads the series again, after a change to it (a rating). */
    public final void u() {
        serieViewModel.d(seasonData.getId());
    }

    /** Same as u. */
    public final void refreshDetails() {
        u();
    }

    /**
     * This is an inner class, not a static one. Each listener belongs to one activity instance and
     * keeps that activity reachable while the listener is held.
     */
    public final class CastSessionListener implements SessionManagerListener{
        /**
         * Always the enclosing activity, because it is captured from SerieDetailsActivity.this at
         * construction.
         */
        public final SerieDetailsActivity activity = SerieDetailsActivity.this;

        // Binds the native implementations of this class's methods
        static {
            DtcLoader.registerNativesForClass(139, CastSessionListener.class);
            Hidden0.special_clinit_139_100(CastSessionListener.class);
        }

        @Override
        public final void onSessionStarting(Session session) {
        }

        /** A session started: it becomes the running one and the Cast button is updated. */
        @Override
        public final void onSessionStarted(Session session, String s) {
            castSession = (CastSession) session;
            isCasting = true;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStartFailed(Session session, int i) {
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        /** The session is gone: it is forgotten and the Cast button updated. */
        @Override
        public final void onSessionEnded(Session session, int i) {
            if (session == castSession) {
                castSession = null;
            }
            isCasting = false;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(Session session, String s) {
        }

        /** A session came back: it becomes the running one. */
        @Override
        public final void onSessionResumed(Session session, boolean b) {
            castSession = (CastSession) session;
            isCasting = true;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumeFailed(Session session, int i) {
        }

        @Override
        public final void onSessionSuspended(Session session, int i) {
        }
    }
}
