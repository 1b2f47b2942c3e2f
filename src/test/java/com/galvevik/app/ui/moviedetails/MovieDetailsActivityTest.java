package com.galvevik.app.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.home.adapters.HomeMediaAdapter;
import app.home.clicks.HomeFragment2;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.splash.SplashActivity;

import media.MediaItem2;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

/**
 * J24: a movie tapped on the home opens its details screen, filled from the server; its play
 * button plays only what the user may watch, from the server the user chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    private static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";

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
    public void opensFromTheHomeAndShowsTheMovie() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        HomeFragment2 home = (HomeFragment2) base.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        waitFor(() -> home.binding.pinnedList.getChildCount() > 0);
        // The first pinned title: the shipped data's first movie.
        home.binding.pinnedList.getChildAt(0).performClick();
        Intent details = shadowOf(base).getNextStartedActivity();
        assertEquals(HomeMediaAdapter.MOVIE_DETAILS, details.getComponent().getClassName());

        MovieDetailsActivity activity =
                Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        waitFor(() -> !activity.loading && activity.serverAdapter.getItemCount() > 0
                && activity.episodeAdapter != null);

        assertEquals("The Lighthouse Keeper's Map",
                activity.binding.textMovieTitle.getText().toString());
        assertEquals("March 12, 2021", activity.binding.textReleaseDate.getText().toString());
        String overview = activity.binding.textOverview.getText().toString();
        assertTrue(overview.startsWith("A retired keeper"));
        // The shipped settings take the cast from TMDB ("IMDB"): Mara and Edwin's actors.
        assertEquals(2, activity.serverAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.relatedLabel.getVisibility());
        assertEquals(View.GONE, activity.binding.premiumBadge.getVisibility());
    }

    @Test
    public void playRefusesAPremiumTitleToAGuestAndStartsTheFreeOnesStream() throws Exception {
        DetailsTestSupport.loadSettings();
        // "Copper Sky" is for subscribers only.
        MovieDetailsActivity premium = DetailsTestSupport.open("2");
        premium.binding.playButton.performClick();
        assertEquals(premium.getString(R.string.movie_premium_only),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(premium).getNextStartedActivity());

        // "Late Train to Ostend" is free and has one stream: the in-app player starts with it.
        MovieDetailsActivity free = DetailsTestSupport.open("3");
        free.binding.playButton.performClick();
        // The settings ask for the player chooser: the in-app player.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(free).getNextStartedActivity();
        assertEquals(PLAYER, player.getComponent().getClassName());
        assertEquals("3", ((MediaItem2) player.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aTitleOnSeveralServersAsksWhichOneToPlay() throws Exception {
        DetailsTestSupport.loadSettings();
        MovieDetailsActivity activity = DetailsTestSupport.open("1");
        activity.binding.playButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        assertEquals("Server 2 - English", chooser.getListView().getAdapter().getItem(1));
        shadowOf(chooser.getListView()).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(PLAYER,
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the movie with this id as the home's tap does, and waits for its details. */
}
