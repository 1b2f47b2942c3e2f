package com.galvevik.app.ui.animes;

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
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.UiUtils;
import app.ui.callbacks2.AnimeDetailsObserver2;
import app.ui.callbacks2.AnimeRewardedLoadCallback;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.RatingBubbleSeekListener;
import app.ui.callbacks2.RatingBubbleSeekListenerThree;
import app.ui.callbacks2.RatingBubbleSeekListenerTwo;
import app.ui.callbacks2.ReviewSubmitListener;
import app.ui.callbacks2.RewardedVideoListener2;
import app.ui.callbacks2.SeekBarTextUpdater;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdView;
import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

import comments.CommentBottomSheet;

import databinding.AnimeDetailsBinding;

import details.DetailsAdapter;

import model.MediaSummary;
import media.AnimeSummary;
import media.MediaItem2;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import episodes.Episode;

import li.AndroidSchedulers;

import repository.AppComponent;
import sd.AuthRepository;

import scheduling.IoScheduler;

import seasons.SeasonData;

import servers.ServerAdapter;

/**
 * The anime details screen: the title, its seasons and episodes, cast, comments, related titles,
 * the user's list, rating and report, the resume row, ads and Cast.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public CastContext mCastContext;
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time.
     */
    public static final int DEFAULT_POSITION;
    public RewardedAd mRewardedAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    public ApplicationInfo applicationInfo;
    public NativeAd unifiedNativeAd;
    public AdapterConfig adConfig;
    public CommentBottomSheet adhelper;
    public boolean isAdLoading;

    public IntroductoryOverlay mIntroductoryOverlay;
    /**
     * Built together with the activity. As an inner class it keeps a reference to this activity.
     */
    public final CastSessionListener castSessionListener = new CastSessionListener();
    public ServerAdapter playbackHelper;
    /**
     * isActive and isPaused start false, like the other booleans that have no initializer.
     */
    public boolean isActive = false;
    public boolean castReady;
    public ApplicationInfo applicationInfo1;
    public c1_2 contentFragment;
    public SharedPreferences mSharedPreferences;
    public DetailsAdapter listAdapter;
    public boolean boolGDPR;
    public boolean isPaused = false;
    public boolean isConsentGDPR;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public AnimeViewModel animeViewModel;
    public MovieDetailViewModel movieDetailViewModel;

    public AnimeDetailsBinding viewBinding;
    public MediaSummary detailsData;
    public MediaItem2 mediaItem;
    public String serverUrl;
    public MenuItem castMenuItem;
    public MenuItem optionsMenuItem;
    public AppComponent episodeState;
    public AdView adViewFB;
    public MaxInterstitialAd mInterstitialAd;
    public CastSession mCastSession;

    public AuthRepository listAdapter1;

    public AppSession userSession;

    public PremiumManager settingsStore;

    /** Read by callers only to load this class; the value is not used. */
    public static int counter;
    /** The server's settings, injected as userSession and read under these names too. */
    public AppSession session;
    public AppSession settingsManager;
    public AppSession userAgent;
    public AppSession playbackSettings;
    /** The app's preferences, injected as mSharedPreferences and read as preferences too. */
    public SharedPreferences preferences;
    /** The screen's binding, also read as binding. */
    public AnimeDetailsBinding binding;
    /** The comments list of the screen, also read as commentsAdapter and adHelper. */
    public CommentBottomSheet commentsAdapter;
    public CommentBottomSheet adHelper;
    /** The id and name of the anime shown. */
    public String mediaId;
    public String mediaName;
    /** The last genre of the anime, shown and handed to the episodes list. */
    public String animeTitle;
    /** Whether the anime is in the user's list, as the heart shows. */
    public boolean isFavorite;
    /** The episodes of the season picked in the spinner. */
    public EpisodesAdapter serverSelector;

    static {
        DEFAULT_POSITION = 0;
        // Runs once, on first use of the class, in this order. If it throws, the class cannot be
        // initialised and every later use of the activity fails for the rest of the process.
        DtcLoader.registerNativesForClass(14, AnimeDetailsActivity.class);
        Hidden0.special_clinit_14_180(AnimeDetailsActivity.class);
    }

    /**
     * These are static, so the activity is passed as an argument instead of being the receiver.
     * Plays the history entry's episode, which the season holds, in the app's player: with the
     * link the entry was played with, or the episode's first one.
     */
    public static void n(AnimeDetailsActivity activity, AnimeSummary summary, SeasonData season, MediaItem2 media) {
        Episode episode = season.getEpisodes().get(0);
        String link = summary.link != null ? summary.link : episode.getVideos().get(0).getLink();
        o(activity, link, summary, season, media);
    }

    /** Plays source, a link of the history entry's episode, in the app's player. */
    public static void o(AnimeDetailsActivity activity, String source, AnimeSummary summary, SeasonData season, MediaItem2 media) {
        Episode episode = season.getEpisodes().get(0);
        EpisodesAdapter.startPlayer(activity, media, summary.seasonId, summary.seasonNumber, episode, source,
                summary.server);
    }

    /** Same as n. */
    public static void loadStream(AnimeDetailsActivity activity, AnimeSummary summary, SeasonData season, MediaItem2 media) {
        n(activity, summary, season, media);
    }

    /** Same as n. */
    public static void startStreaming(AnimeDetailsActivity activity, AnimeSummary summary, SeasonData season, MediaItem2 media) {
        n(activity, summary, season, media);
    }

    /** Same as o. */
    public static void startStream(AnimeDetailsActivity activity, String source, AnimeSummary summary, SeasonData season, MediaItem2 media) {
        o(activity, source, summary, season, media);
    }

    /** Same as o. */
    public static void playStream(AnimeDetailsActivity activity, String source, AnimeSummary summary, SeasonData season, MediaItem2 media) {
        o(activity, source, summary, season, media);
    }

    /** No key is handled here: every event goes on to the framework. */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the anime of the extra "movie" (a MediaItem2, as the home and the lists give it), then
     * loads it from the server; AnimeDetailsObserver2 fills the screen as it arrives. The heart,
     * the rate button and the Cast session are set up here, and the rewarded ad is loaded ahead
     * when AdMob shows them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppInjector.component.inject(this);
        session = userSession;
        settingsManager = userSession;
        userAgent = userSession;
        playbackSettings = userSession;
        preferences = mSharedPreferences;
        super.onCreate(savedInstanceState);
        viewBinding = AnimeDetailsBinding.inflate(getLayoutInflater(), null, false);
        binding = viewBinding;
        setContentView(viewBinding.getRoot());
        mediaItem = getIntent().getParcelableExtra("movie");
        mediaId = mediaItem.getId();
        mediaName = mediaItem.getName();
        mCastContext = CastContext.getSharedInstance(this);
        castReady = mCastContext != null;
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        animeViewModel = provider.get(AnimeViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);
        movieDetailViewModel = provider.get(MovieDetailViewModel.class);
        adhelper = new CommentBottomSheet();
        commentsAdapter = adhelper;
        adHelper = adhelper;
        // A deleted comment loads the anime's comments again.
        adhelper.listener = () -> animeViewModel.loadComments(Integer.parseInt(mediaId));
        listAdapter = new DetailsAdapter(episodeState.requestInterface);
        viewBinding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.favoriteIcon.setOnClickListener(view -> u());
        viewBinding.rateButton.setOnClickListener(view -> showReview());
        if (getString(R.string.admob).equals(userSession.getSettings().getRewardedNetwork())) {
            RewardedAd.load(this, userSession.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                    new AnimeRewardedLoadCallback(this));
        }
        animeViewModel.anime.observe(this, anime -> viewBinding.progressBar.setVisibility(View.GONE));
        animeViewModel.anime.observe(this, new AnimeDetailsObserver2(this, 0));
        animeViewModel.d(mediaId);
    }

    /** The menu holds the Cast button, set up through the Cast framework. */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu,
                R.id.media_route_menu_item);
        return true;
    }

    /** Releases the native ad. */
    @Override
    public final void onDestroy() {
        if (nativeAdLoader != null && maxAd != null) {
            nativeAdLoader.destroy(maxAd);
        }
        super.onDestroy();
    }

    /** The toolbar's up arrow leaves the screen. */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Stops listening to the Cast sessions while the screen is not shown. */
    @Override
    public final void onPause() {
        isPaused = true;
        isActive = false;
        if (castReady) {
            mCastContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
        }
        super.onPause();
    }

    /** The Cast button shows only while a Cast device is known. */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if (castMenuItem != null) {
            castMenuItem.setVisible(castReady && mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /** Listens to the Cast sessions again and takes the one running, if any. */
    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        isActive = true;
        if (castReady) {
            mCastContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        }
    }

    /** Nothing changes with the window focus. */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * A season was picked (isAdLoading marks the pick): for a user ads are shown to, the
     * interstitial of the configured network shows, once per pick.
     */
    public final void p() {
        if (isAdLoading) {
            isAdLoading = false;
            if (android.support.v4.media.a_2.c(adConfig) != 1) {
                UiUtils.setupInterstitial(userSession, this, mInterstitialAd);
            }
        }
    }

    /** Loads the anime again and shows its new rating (after the user rated it). */
    public final void q() {
        animeViewModel.disposables.add(episodeState.requestInterface
                .getAnimeDetail(mediaId, userSession.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anime -> {
                    float rating = anime.getVoteAverage() != null ? anime.getVoteAverage() : 0f;
                    viewBinding.ratingText.setText(String.valueOf(rating));
                    viewBinding.ratingValueText.setText(String.valueOf(rating));
                    viewBinding.ratingBar.setRating(rating / 2.0f);
                }, new app.ui.callbacks.CallbackDispatcher(animeViewModel, 18), () -> {
                }));
    }

    /**
     * Plays the history entry: for a user ads are shown to and Facebook as the network, its
     * interstitial shows first (InterstitialAdHandler goes on once it closes); then s loads the
     * episode.
     */
    public final void r(AnimeSummary summary, MediaItem2 media) {
        if (android.support.v4.media.a_2.c(adConfig) != 1
                && getString(R.string.facebook).equals(userSession.getSettings().getAdNetwork())) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this,
                    userSession.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdHandler(this, ad, summary, media)).build());
            return;
        }
        s(summary, media);
    }

    /**
     * Loads the history entry's episode (GET animes/episodeshow/{id}/{code}); DetailsSubscriber
     * offers its servers and plays the one chosen.
     */
    public final void s(AnimeSummary summary, MediaItem2 media) {
        episodeState.requestInterface.getAnimeEpisode(summary.episodeId, userSession.getSettings().apiKey)
                .subscribeOn(IoScheduler.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailsSubscriber(summary, media, this));
    }

    /**
     * Shows the rewarded ad of the configured network that unlocks the history entry; watched to
     * the end, s plays it. AdMob needs its ad loaded ahead; a network with no rewarded ad here
     * plays at once.
     */
    public final void t(AnimeSummary summary, MediaItem2 media) {
        String network = userSession.getSettings().getRewardedNetwork();
        if (getString(R.string.admob).equals(network)) {
            if (mRewardedAd == null) {
                Toast.makeText(this, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                return;
            }
            mRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
            mRewardedAd.show(this, reward -> s(summary, media));
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(summary, media, this));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else {
            s(summary, media);
        }
    }

    /**
     * The heart: adds the anime to the user's list or takes it out, on the server when favorites
     * are online and the user is signed in (SecondarySubscriber and TertiarySubscriber show the
     * answer), else in the local list (h0_2 kind 10 takes it out).
     */
    public final void u() {
        if (userSession.getSettings().getFavoriteOnline() == 1 && settingsStore.getToken().getAccessToken() != null) {
            if (isFavorite) {
                episodeState.requestInterface.removeAnimeFromFavorites(mediaId)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TertiarySubscriber(this));
            } else {
                episodeState.requestInterface.addAnimeToFavorites(mediaId)
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SecondarySubscriber(this));
            }
            return;
        }
        if (episodeState.favoritesDao.hasFavorite(Integer.parseInt(mediaId))) {
            new com.applovin.exoplayer2.a.h0_2(10, animeViewModel, new MediaSummary(mediaId,
                    mediaItem.getTmdbId(), mediaItem.getPosterPath(), mediaName, "anime")).run();
            isFavorite = false;
            viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_regular_heart);
            Toast.makeText(this, R.string.anime_removed_from_list, Toast.LENGTH_SHORT).show();
        } else {
            episodeState.favoritesDao.insert(mediaItem);
            isFavorite = true;
            viewBinding.favoriteIcon.setImageResource(R.drawable.ic_glyph_solid_heart);
            Toast.makeText(this, R.string.anime_added_to_list, Toast.LENGTH_SHORT).show();
        }
    }

    /** Same as p. */
    public final void onSeasonChanged() {
        p();
    }

    /** Same as q. */
    public final void reloadReviews() {
        q();
    }

    /** Same as r. */
    public final void startStream(AnimeSummary summary, MediaItem2 media) {
        r(summary, media);
    }

    /** Same as s. */
    public final void onLoadStream(AnimeSummary summary, MediaItem2 media) {
        s(summary, media);
    }

    /**
     * The review sheet: the four bars give the rating (the label follows them) and send posts it
     * (ReviewSubmitListener); a guest is asked to log in first.
     */
    private void showReview() {
        if (settingsStore.getToken().getAccessToken() == null) {
            UiUtils.showToast(this, getString(R.string.review_require_login));
            return;
        }
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_review, true));
        androidx.datastore.preferences.protobuf.r0_2.j(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(mediaName);
        TextView label = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        story.setOnProgressChangedListener(new RatingBubbleSeekListener(label, story, characters, motion, music));
        characters.setOnProgressChangedListener(new RatingBubbleSeekListenerTwo(label, story, characters, motion, music));
        motion.setOnProgressChangedListener(new RatingBubbleSeekListenerThree(label, story, characters, motion, music));
        music.setOnProgressChangedListener(new SeekBarTextUpdater(label, story, characters, motion, music));
        dialog.findViewById(R.id.view_report).setOnClickListener(
                new ReviewSubmitListener(this, mediaItem, story, characters, motion, music, dialog));
        com.applovin.exoplayer2.n0_2.l(dialog, 0, dialog.findViewById(R.id.bt_close), params);
    }

    /**
     * Receives cast session changes. It binds its own natives separately, when this class is first
     * used.
     */
    public final class CastSessionListener implements SessionManagerListener {
        /**
         * Exposes the implicit outer-instance reference as a public field.
         */
        public final AnimeDetailsActivity activity = AnimeDetailsActivity.this;

        static {
            DtcLoader.registerNativesForClass(13, CastSessionListener.class);
            Hidden0.special_clinit_13_100(CastSessionListener.class);
        }

        /** The session is gone: it is forgotten and the Cast button updated. */
        @Override
        public final void onSessionEnded(Session session, int error) {
            if (session == activity.mCastSession) {
                activity.mCastSession = null;
            }
            activity.invalidateOptionsMenu();
        }

        @Override
        public final void onSessionEnding(Session session) {
        }

        @Override
        public final void onSessionResumeFailed(Session session, int error) {
        }

        /** A session came back: it becomes the running one. */
        @Override
        public final void onSessionResumed(Session session, boolean wasSuspended) {
            activity.mCastSession = (CastSession) session;
            activity.invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResuming(Session session, String sessionId) {
        }

        @Override
        public final void onSessionStartFailed(Session session, int error) {
        }

        /** A session started: it becomes the running one, where the episodes are cast. */
        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            activity.mCastSession = (CastSession) session;
            activity.invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStarting(Session session) {
        }

        @Override
        public final void onSessionSuspended(Session session, int reason) {
        }
    }

}
