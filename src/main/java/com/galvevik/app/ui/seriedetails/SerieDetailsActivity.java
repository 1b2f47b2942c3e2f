package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.n1_2;

import be.CommentBottomSheet;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.SerieDetailViewModel;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import ff.ServerAdapter;

import app.handlers.SerieFragment;

import java.text.ParseException;

import repository.AppComponent;
import sd.AuthRepository;

import td.SerieDetailsBinding;

import media.AnimeSummary;
import media.MediaItem2;
import model.MediaSummary;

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
     * Set to false explicitly, like isAdLoaded. isCasting, isSeasonLoaded, isEpisodeLoaded and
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
    public boolean isAdLoaded = false;
    public AdapterConfig adapterConfig;
    public ApplicationInfo fallbackAppInfo;
    public MaxInterstitialAd maxInterstitialAd;
    public SharedPreferences preferences;
    public n1_2.b_2 viewModelFactory;

    public boolean isCasting;
    public CommentBottomSheet downloadHelper;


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

    public static native void n(SerieDetailsActivity activity, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem);

    public static native void o(SerieDetailsActivity activity, String url, AnimeSummary animeSummary, SeasonData season, MediaItem2 mediaItem);

    /**
     * A true result tells the framework the key event was handled.
     */
    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native void onResume();
    @Override
    public final native void onPause();
    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native void onDestroy();

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    /**
     * onPrepareOptionsMenu runs before each display of the menu, after onCreateOptionsMenu has
     * built it. Returning false keeps the menu from showing.
     */
    @Override
    public final native boolean onPrepareOptionsMenu(Menu menu);

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    public final native void p();

    public final native void q();

    public final native void r();

    public final native void s(String str) throws ParseException;

    public final native void t(AnimeSummary animeSummary, MediaItem2 seasonData);

    public final native void u();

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
        public final native void onSessionStarting(Session session);

        @Override
        public final native void onSessionStarted(Session session, String s);

        @Override
        public final native void onSessionStartFailed(Session session, int i);

        @Override
        public final native void onSessionEnding(Session session);

        @Override
        public final native void onSessionEnded(Session session, int i);

        @Override
        public final native void onSessionResuming(Session session, String s);

        @Override
        public final native void onSessionResumed(Session session, boolean b);

        @Override
        public final native void onSessionResumeFailed(Session session, int i);

        @Override
        public final native void onSessionSuspended(Session session, int i);
    }
}
