package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.f0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.galvevik.app.ui.viewmodels.LoginViewModel;
import com.galvevik.app.ui.viewmodels.StreamingDetailViewModel;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import episodes.StreamLink;
import repository.AppComponent;
import sd.AuthRepository;
import td.StreamingDetailsBinding;
import xc.DownloadTask;
import media.MediaItem2;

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
        public final native void onSessionStarting(Session session);

        @Override
        public final native void onSessionStarted(Session session, String sessionId);

        @Override
        public final native void onSessionStartFailed(Session session, int error);

        @Override
        public final native void onSessionEnding(Session session);

        @Override
        public final native void onSessionEnded(Session session, int error);

        @Override
        public final native void onSessionResuming(Session session, String sessionId);

        @Override
        public final native void onSessionResumed(Session session, boolean wasSuspended);

        @Override
        public final native void onSessionResumeFailed(Session session, int error);

        @Override
        public final native void onSessionSuspended(Session session, int reason);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    /**
     * Under the Android contract, returning true marks the key event as consumed, and the
     * remaining views do not receive it.
     */
    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();

    public final native void n();

    public final native void o(MediaItem2 item);

    /**
     * Returning true lets the menu be shown; returning false suppresses it.
     */
    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native void onDestroy();

    /**
     * Returning true marks the item as handled, so no further handler runs for it.
     */
    @Override
    public final native boolean onOptionsItemSelected(MenuItem menuItem);

    /**
     * Runs before each display of the menu. Returning false keeps the menu hidden for that
     * showing.
     */
    @Override
    public final native boolean onPrepareOptionsMenu(Menu menu);

    public final native void p(MediaItem2 item);

    public final native void q(MediaItem2 item);

    public final native void r(MediaItem2 item);

    public final native void s(MediaItem2 item);

    public final native void t(MediaItem2 item);

    public final native void u(MediaItem2 item);

    public final native void v();

    public final native void w(MediaItem2 item, String text);

    public final native void x(MediaItem2 item, String text, StreamLink season);

    public final native void y(int position, MediaItem2 item, String text);

    public final native void z(MediaItem2 item, String text, StreamLink season);

}
