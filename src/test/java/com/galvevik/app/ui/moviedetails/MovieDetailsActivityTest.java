package com.galvevik.app.ui.moviedetails;

import static browse.MainScreen.await;
import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.openMovie;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.handlers.SerieFragment;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.player.activities.YoutubePlayer;

import df.AppSession;

import media.MediaItem2;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsResponse;

/**
 * A movie tapped on the home opens its details screen, bound from the server; play and download
 * serve only what the user may have.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void opensFromTheHomeAndShowsTheMovieAndItsTrailer() throws Exception {
        MovieDetailsActivity activity = openMovie("The Lighthouse Keeper's Map");
        await(() -> activity.serverAdapter.getItemCount() > 0 && activity.episodeAdapter != null);

        assertEquals("March 12, 2021", activity.binding.textReleaseDate.getText().toString());
        assertTrue(activity.binding.textOverview.getText().toString().startsWith("A retired keeper"));
        // The shipped settings take the cast from TMDB ("IMDB"): Mara and Edwin's actors.
        assertEquals(2, activity.serverAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.relatedLabel.getVisibility());
        // A related title opens its own screen: a movie's is the movie screen.
        await(() -> activity.binding.recyclerRelated.getChildCount() > 0);
        activity.binding.recyclerRelated.getChildAt(0).performClick();
        assertEquals(MovieDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.binding.premiumBadge.getVisibility());
        // The app's own install passes the binding's check, which closes the screen otherwise.
        assertFalse(activity.isFinishing());

        // The shipped settings play trailers on YouTube.
        activity.binding.trailerButton.performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("lhkm0000001", trailer.getStringExtra("link"));
        // With all sources, the trailer screen shows the movie's title.
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.trailerSource = "All";
        session.save(settings);
        activity.binding.trailerButton.performClick();
        MediaItem2 preview = shadowOf(activity).getNextStartedActivity().getParcelableExtra("movie");
        assertEquals("The Lighthouse Keeper's Map", preview.getTitle());

        // "Wi-Fi only" on (as the settings switch keeps it), on a mobile network: the Wi-Fi dialog, no trailer.
        activity.preferences.edit().putBoolean("wifi_check", true).apply();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                        0, true, NetworkInfo.State.CONNECTED));
        activity.binding.trailerButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ArrayList<View> shown = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(shown,
                activity.getString(R.string.movie_wifi_only), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void playRefusesAPremiumTitleToAGuestAndOffersTheServersOfAFreeOne() throws Exception {
        // "Copper Sky" is for subscribers only.
        MovieDetailsActivity premium = openMovie("Copper Sky");
        premium.binding.playButton.performClick();
        assertEquals(premium.getString(R.string.movie_premium_only),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(premium).getNextStartedActivity());

        MovieDetailsActivity free = openMovie("The Lighthouse Keeper's Map");
        free.binding.playButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, servers.getListView().getAdapter().getCount());
        assertEquals("Server 2 - English", servers.getListView().getAdapter().getItem(1));
    }

    /** A movie downloads from its server on the download screen, unless it is not offered. */
    @Test
    public void downloadStartsForADownloadableMovieOnly() throws Exception {
        MovieDetailsActivity closed = openMovie("Copper Sky");
        closed.binding.downloadButton.performClick();
        assertEquals(closed.getString(R.string.download_is_currently_not_available_for_this_media),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(closed).getNextStartedActivity());

        MovieDetailsActivity open = openMovie("Late Train to Ostend");
        open.binding.downloadButton.performClick();
        Intent download = shadowOf(open).getNextStartedActivity();
        assertEquals(SerieFragment.ADD_DOWNLOAD, download.getComponent().getClassName());
        assertEquals("https://cdn.streamnest.example/movies/3/720.mp4",
                download.getData().toString());
        assertEquals("Late Train to Ostend", download.getStringExtra(Intent.EXTRA_TITLE));

        // With "WithAdsUnlock", a guest downloads once the rewarded ad (for want of a loaded one,
        // the countdown standing in for it) was watched.
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.downloadAccess = "WithAdsUnlock";
        session.save(settings);
        open.binding.downloadButton.performClick();
        assertNull(shadowOf(open).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(SerieFragment.ADD_DOWNLOAD,
                shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }
}
