package com.galvevik.app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.R;
import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen the splash opens shows the home and the banner the settings name. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void showsTheHomeAndTheBannerOfTheSettings() throws Exception {
        BaseActivity activity = MainScreen.start();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof HomeFragment2);
        // The shipped settings name AdMob and the guest is not premium: an AdMob banner shows.
        assertEquals(View.VISIBLE, activity.adManager.bannerContainer.getVisibility());
        assertTrue(activity.adManager.bannerContainer.getChildAt(0) instanceof AdView);
    }
}
