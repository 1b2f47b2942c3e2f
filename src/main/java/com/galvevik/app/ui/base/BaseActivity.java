package com.galvevik.app.ui.base;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.data.ItemListHolder;
import app.downloads.DownloadsFragment;
import app.home.clicks.HomeFragment2;

import browse.GenreFragment;

import com.appnext.banners.BannerView;
import com.galvevik.app.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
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

import listing.ListFragmentA;
import listing.ListFragmentB;

import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;

import ni.Disposable;

import plans.PlansFragment;

/**
 * Base for activities that hold ad banners, a Cast session and injected helpers. Every lifecycle
 * and menu override is final, so subclasses cannot replace them.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {

    /** Read by a caller only to load this class; the value is not used. */
    public static int DEFAULT_VALUE;

    public PremiumManager prefsHelper;
    public AppSession networkMonitor;
    public ConnectivityHelper connectivityHelper;
    public DialogHelper dialogHelper;
    public AdapterConfig dataStore;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;

    public IronSourceBannerLayout ironSourceBanner;
    public VungleBanner vungleBanner;
    public BannerView appnextBanner;

    public CastSession castSession;
    public CastContext castContext;
    public MenuItem castMenuItem;
    public IntroductoryOverlay castOverlay;
    public Disposable pendingSubscription;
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

    /**
     * Shows the banner of the ad network the settings name (AdMob, IronSource, Vungle or Appnext)
     * in the banner container. A premium user, or a network without banners, gets none and the
     * container is hidden.
     */
    public final void o() {
        FrameLayout container = adManager.bannerContainer;
        container.removeAllViews();
        ItemListHolder user = dataStore.getUser();
        boolean premium = user.getPremium() != null && user.getPremium() == 1;
        // A premium user is shown no network's banner.
        String network = premium ? null : networkMonitor.getSettings().getAdNetwork();
        View banner = null;
        if (getString(R.string.admob).equals(network)) {
            adView = new AdView(this);
            banner = adView;
        } else if (getString(R.string.ironsource).equals(network)) {
            ironSourceBanner = new IronSourceBannerLayout(this);
            banner = ironSourceBanner;
        } else if (getString(R.string.vungle).equals(network)) {
            vungleBanner = new VungleBanner(this);
            banner = vungleBanner;
        } else if (getString(R.string.appnext).equals(network)) {
            appnextBanner = new BannerView(this);
            banner = appnextBanner;
        }
        if (banner == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.addView(banner);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * Receives a fragment and a tag. The tag is a plain string with no format checked here.
     * The fragment replaces the one shown in the fragment container, under the tag.
     */
    public final void n(Fragment fragment, String tag) {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }

    /** Listens to the Cast sessions again and takes the one running, if any. */
    @Override
    public final void onResume() {
        super.onResume();
        if (castEnabled) {
            castContext.getSessionManager()
                    .addSessionManagerListener(sessionListener, CastSession.class);
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    /** Stops listening to the Cast sessions while the screen is not shown. */
    @Override
    public final void onPause() {
        super.onPause();
        if (castEnabled) {
            castContext.getSessionManager()
                    .removeSessionManagerListener(sessionListener, CastSession.class);
        }
    }

    /**
     * Shows the main layout with the home first, the banner and the bottom navigation, takes the
     * Cast context, and checks that the device is online and the server answers (ActivityCallback
     * handles the result).
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = AdManager.inflate(getLayoutInflater());
        setContentView(adManager.getRoot());
        fragmentManager = getSupportFragmentManager();
        castContext = CastContext.getSharedInstance(this);
        castEnabled = castContext != null;
        adManager.bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_home) {
                n(new HomeFragment2(), HomeFragment2.class.getSimpleName());
                return true;
            }
            if (item.getItemId() == R.id.navigation_browse) {
                n(new GenreFragment(), GenreFragment.class.getSimpleName());
                return true;
            }
            if (item.getItemId() == R.id.navigation_search) {
                n(new PlansFragment(), PlansFragment.class.getSimpleName());
                return true;
            }
            if (item.getItemId() == R.id.navigation_my_list) {
                // Signed in with the favourites kept online, My List is the server's.
                if (networkMonitor.getSettings().getFavoriteOnline() == 1
                        && prefsHelper.getLogin().getAccessToken() != null) {
                    n(new ListFragmentB(), ListFragmentB.class.getSimpleName());
                } else {
                    n(new ListFragmentA(), ListFragmentA.class.getSimpleName());
                }
                return true;
            }
            if (item.getItemId() == R.id.navigation_download) {
                n(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
                return true;
            }
            return false;
        });
        if (savedInstanceState == null) {
            n(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
        o();
        pendingSubscription =
                dialogHelper.checkServer(connectivityHelper, new ActivityCallback(this));
    }

    /** From another tab, Back returns to the home; from the home it leaves as usual. */
    @Override
    public final void onBackPressed() {
        Fragment shown = fragmentManager.findFragmentById(R.id.fragment_container);
        if (shown != null && !(shown instanceof HomeFragment2)) {
            adManager.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            return;
        }
        super.onBackPressed();
    }

    /** Cancels a server check still running. */
    @Override
    public final void onDestroy() {
        if (pendingSubscription != null) {
            pendingSubscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Returning true marks the key event as consumed, so the framework stops delivering it.
     * No key is handled here: every event goes on to the framework.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Per the Activity contract, the menu is shown only when this returns true.
     * The menu holds the Cast button, set up through the Cast framework.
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

    /** The Cast button shows only while a Cast device is known. */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        if (mediaRouteMenuItem != null) {
            mediaRouteMenuItem.setVisible(castEnabled
                    && castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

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

        /** The session is gone: it is forgotten and the Cast button updated. */
        @Override
        public final void onSessionEnded(Session session, int error) {
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        /** A session came back: it becomes the running one. */
        @Override
        public final void onSessionResumed(Session session, boolean wasSuspended) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionResumeFailed(Session session, int statusCode) {
        }

        /** A session started: it becomes the running one. */
        @Override
        public final void onSessionStarted(Session session, String sessionId) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public final void onSessionStartFailed(Session session, int error) {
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
        public final void onSessionSuspended(Session session, int reason) {
        }
    }

}
