package com.galvevik.app.ui.player.activities;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import browse.MainScreen;

import com.galvevik.app.ui.player.PinnedTitles;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the shipped trailer source ("Youtube"), a title's trailer plays in YoutubePlayer. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void aSeriesTrailerLoadsItsYoutubeVideoOnceThePlayerIsReady() throws Exception {
        SerieDetailsActivity serie = PinnedTitles.open(PinnedTitles.SERIES, SerieDetailsActivity.class);
        await(() -> serie.binding.trailerButton.hasOnClickListeners());
        serie.binding.trailerButton.performClick();
        YoutubePlayer screen = (YoutubePlayer) MainScreen.next(serie);

        // The device reports its network, on which the player view loads the YouTube page.
        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((ViewGroup) screen.playerView.getChildAt(0)).getChildAt(0);

        // The page says the player is ready, as YouTube's script does; the trailer's video loads.
        YouTubePlayerBridge script = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        script.sendYouTubeIFrameAPIReady();
        script.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:loadVideo('hrbl0000101',0.0)", shadowOf(page).getLastLoadedUrl());
    }
}
