package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.n1_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.MovieDetailViewModel;

import comments.CommentBottomSheet;

import databinding.AnimeDetailsBinding;

import details.DetailsAdapter;

import model.MediaSummary;
import media.AnimeSummary;
import media.MediaItem2;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import repository.AppComponent;
import sd.AuthRepository;

import seasons.SeasonData;

import servers.ServerAdapter;

// Method bodies of this class are registered at runtime by the native loader.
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
    public n1_2.b_2 viewModelFactory;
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

    static {
        DEFAULT_POSITION = 0;
        // Runs once, on first use of the class, in this order. If it throws, the class cannot be
        // initialised and every later use of the activity fails for the rest of the process.
        DtcLoader.registerNativesForClass(14, AnimeDetailsActivity.class);
        Hidden0.special_clinit_14_180(AnimeDetailsActivity.class);
    }

    /**
     * These are static, so the activity is passed as an argument instead of being the receiver.
     */
    public static native void n(AnimeDetailsActivity activity, AnimeSummary summary, SeasonData season, MediaItem2 media);

    public static native void o(AnimeDetailsActivity activity, String source, AnimeSummary summary, SeasonData season, MediaItem2 media);

    /**
     * None of the overrides below has a Java body. If a method was not bound at run time, calling
     * it throws UnsatisfiedLinkError.
     */
    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native void onDestroy();

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public final native void onPause();

    @Override
    public final native boolean onPrepareOptionsMenu(Menu menu);

    @Override
    public final native void onResume();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    public final native void p();

    public final native void q();

    public final native void r(AnimeSummary summary, MediaItem2 media);

    public final native void s(AnimeSummary summary, MediaItem2 media);

    public final native void t(AnimeSummary summary, MediaItem2 media);

    public final native void u();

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

        @Override
        public final native void onSessionEnded(Session session, int error);

        @Override
        public final native void onSessionEnding(Session session);

        @Override
        public final native void onSessionResumeFailed(Session session, int error);

        @Override
        public final native void onSessionResumed(Session session, boolean wasSuspended);

        @Override
        public final native void onSessionResuming(Session session, String sessionId);

        @Override
        public final native void onSessionStartFailed(Session session, int error);

        @Override
        public final native void onSessionStarted(Session session, String sessionId);

        @Override
        public final native void onSessionStarting(Session session);

        @Override
        public final native void onSessionSuspended(Session session, int reason);
    }

}
