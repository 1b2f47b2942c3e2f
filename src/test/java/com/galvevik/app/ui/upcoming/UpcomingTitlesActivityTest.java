package com.galvevik.app.ui.upcoming;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.home.clicks.HomeFragment2;

import browse.ListingFragment;
import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.YoutubePlayer;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** J9: the titles coming soon, opened from the home; one plays its trailer. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesActivityTest {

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
    public void anUpcomingTitleShowsAndPlaysItsTrailer() throws Exception {
        BaseActivity activity = MainScreen.start();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        home.binding.listsBinding.buttonUpcoming.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListingFragment upcoming = (ListingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        await(() -> upcoming.listingAdapter.getItemCount() == 2);
        tap(upcoming.binding.recyclerView, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), open.getComponent().getClassName());

        UpcomingTitlesActivity title = Robolectric.buildActivity(UpcomingTitlesActivity.class, open)
                .setup().get();
        await(title::isFinishing);
        assertEquals("Harbor Lights: Season 3", title.binding.titleText.getText().toString());
        assertEquals("Coming this autumn", title.binding.releaseText.getText().toString());
        // The settings play trailers from YouTube: the title's video id goes to the YouTube player.
        Intent trailer = shadowOf(title).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("hrbl0000s03", trailer.getStringExtra("link"));
    }
}
