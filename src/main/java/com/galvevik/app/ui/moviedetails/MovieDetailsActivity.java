package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.i_2;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import sheets.CommentBottomSheet;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import adapters.EpisodeAdapter;
import adapters.ServerAdapter;
import items.SeasonItem;
import repository.AppComponent;
import sd.AuthRepository;
import databinding.ActivityDetailBinding;
import media.AnimeSummary;
import model.MediaSummary;
import media.MediaItem2;

import java.text.ParseException;

/**
 * Detail screen for a single title. Every lifecycle, menu, key and loading method is native, so
 * its body is bound when the class initializes, not written here.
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

    @Override
    public final native void onCreate(Bundle bundle0);
    public final native void s(final MediaItem2 mediaItem0);
    public final native void o();
    public final native void n();
    public final native void p(String s) throws ParseException;
    public final native void u();
    public final native void v(MediaItem2 mediaItem0, String s);
    public final native void w(final int v, MediaItem2 mediaItem0, SeasonItem seasonItem0, String episodeId);
    public final native void x(final int v, MediaItem2 mediaItem0, SeasonItem seasonItem0, String s);
    public final native void y(final MediaItem2 mediaItem0, int v, SeasonItem seasonItem0);
    public final native void t(final MediaItem2 mediaItem0, boolean z);
    public final native void q(MediaItem2 mediaItem0);
    public final native void r(String s);
    @Override
    public final native boolean dispatchKeyEvent(final KeyEvent keyEvent0);
    @Override
    public final native void onResume();
    @Override
    public final native void onPause();

    @Override
    public final native boolean onCreateOptionsMenu(final Menu menu0);
    @Override
    public final native boolean onPrepareOptionsMenu(final Menu menu0);
    @Override
    public final native boolean onOptionsItemSelected(final MenuItem menuItem0);
    @Override
    public final native void onDestroy();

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
    public EpisodeAdapter episodeAdapter;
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
    public n1_2.b_2 viewModelFactory;
    public CountDownTimer countDownTimer;

    public String subtitle;
    public Uri videoUri;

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

        @Override
        public final native void onSessionEnded(Session session, int i);
        @Override
        public final native void onSessionResumed(Session session, boolean z);
        @Override
        public final native void onSessionResumeFailed(Session session, int i);
        @Override
        public final native void onSessionStarted(Session session, String sessionId);
        @Override
        public final native void onSessionStartFailed(Session session, int i);
        @Override
        public final native void onSessionStarting(Session session);
        @Override
        public final native void onSessionEnding(Session session);
        @Override
        public final native void onSessionResuming(Session session, String sessionId);
        @Override
        public final native void onSessionSuspended(Session session, int i);
    }
}
