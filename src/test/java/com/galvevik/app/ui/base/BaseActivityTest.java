package com.galvevik.app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.home.clicks.HomeFragment2;

import com.galvevik.app.R;
import com.galvevik.app.ui.splash.SplashActivity;
import com.google.android.gms.ads.AdView;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** J3: the main screen the splash opens shows the home and the banner the settings name. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void showsTheHomeAndTheBannerOfTheSettings() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, next).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof HomeFragment2);
        // The shipped settings name AdMob and the guest is not premium: an AdMob banner shows.
        assertEquals(View.VISIBLE, activity.adManager.bannerContainer.getVisibility());
        assertTrue(activity.adManager.bannerContainer.getChildAt(0) instanceof AdView);
    }
}
