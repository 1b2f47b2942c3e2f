package com.galvevik.app.ui.base;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.n1_2;

import com.appnext.banners.BannerView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.galvevik.app.di.Injectable;
import com.galvevik.app.ui.viewmodels.SettingsViewModel;
import com.vungle.warren.VungleBanner;

import connectivity.ConnectivityHelper;

import databinding.AdManager;

import helpers.DialogHelper;
import helpers.SubscriptionHolder;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

/**
 * Base for activities that hold ad banners, a Cast session and injected helpers. Every lifecycle
 * and menu override is final, so subclasses cannot replace them.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {

    public PremiumManager prefsHelper;
    public AppSession networkMonitor;
    public ConnectivityHelper connectivityHelper;
    public DialogHelper dialogHelper;
    public AdapterConfig dataStore;
    public n1_2.b_2 viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;

    public IronSourceBannerLayout ironSourceBanner;
    public VungleBanner vungleBanner;
    public BannerView appnextBanner;

    public CastSession castSession;
    public CastContext castContext;
    public MenuItem castMenuItem;
    public IntroductoryOverlay castOverlay;
    public SubscriptionHolder pendingSubscription;
    public AdView adView;
    public AdManager adManager;
    public SettingsViewModel settingsViewModel;
    public FragmentManager fragmentManager;
    public MenuItem mediaRouteMenuItem;
    public boolean castEnabled;
    public ApplicationInfo appInfo;
    public ApplicationInfo hostAppInfo;
    /**
     * Created with each activity instance, so every activity has its own listener for Cast session
     * callbacks.
     */
    public CastSessionListener sessionListener = new CastSessionListener();

    // Method bodies of this class are bound from native code when it loads.
    static {
        // Both calls run once, when the class is first initialized and before any native method
        // below can be called. A native method called before registration would throw
        // UnsatisfiedLinkError.
        DtcLoader.registerNativesForClass(19, BaseActivity.class);
        Hidden0.special_clinit_19_120(BaseActivity.class);
    }

    public final native void o();

    /**
     * Receives a fragment and a tag. The tag is a plain string with no format checked here.
     */
    public final native void n(Fragment fragment, String tag);

    @Override
    public final native void onResume();

    @Override
    public final native void onPause();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onDestroy();

    /**
     * Returning true marks the key event as consumed, so the framework stops delivering it.
     */
    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    /**
     * Per the Activity contract, the menu is shown only when this returns true.
     */
    @Override
    public final native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public final native boolean onPrepareOptionsMenu(Menu menu);

    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);

    /**
     * A non-static inner class, so each listener keeps a reference to its BaseActivity and can
     * reach the Cast fields above.
     */
    public final class CastSessionListener implements SessionManagerListener {

        static {
            // This class is first initialized when the field initializer above creates it, which
            // happens during BaseActivity construction.
            DtcLoader.registerNativesForClass(18, CastSessionListener.class);
            Hidden0.special_clinit_18_100(CastSessionListener.class);
        }

        @Override
        public final native void onSessionEnded(Session session, int error);

        @Override
        public final native void onSessionResumed(Session session, boolean wasSuspended);

        @Override
        public final native void onSessionResumeFailed(Session session, int statusCode);

        @Override
        public final native void onSessionStarted(Session session, String sessionId);

        @Override
        public final native void onSessionStartFailed(Session session, int error);

        @Override
        public final native void onSessionStarting(Session session);

        @Override
        public final native void onSessionEnding(Session session);

        @Override
        public final native void onSessionResuming(Session session, String sessionId);

        @Override
        public final native void onSessionSuspended(Session session, int reason);
    }

}
