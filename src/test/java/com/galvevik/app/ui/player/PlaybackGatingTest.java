/*
 * Walks the app from the splash to the pinned movie's details, through its server list and the
 * player chooser, into the in-app player built from the intent that was started. It then opens the
 * player's sources panel, taps a premium title and checks that the premium dialog shows while the
 * first movie stays loaded. The intent's parcelable record carries the stream picked, and position
 * reads the panel's paged list both for the wait and for the tap.
 */
package com.galvevik.app.ui.player;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

/**
 * A guest plays a free movie through the player chooser; a premium title picked in the
 * player's sources panel shows the premium dialog and does not play.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackGatingTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void aGuestIsShownThePremiumDialogForAPremiumTitlePickedInThePlayer() throws Exception {
        MovieDetailsActivity movie = PinnedTitles.open(PinnedTitles.MOVIE, MovieDetailsActivity.class);
        // The play button only gets its listener once the details have loaded, so clicking before
        // this wait would do nothing.
        await(() -> movie.binding.playButton.hasOnClickListeners());

        // Its servers, then the player chooser: the in-app player.
        movie.binding.playButton.performClick();
        // The play click shows the servers as the latest AlertDialog, and position 1 picks the
        // second server, whose link is the 720 file asserted below.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getChildAt(1), 1, 1);
        // Robolectric records a started activity instead of launching it, so the player is built
        // from that intent by hand further down.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent intent = shadowOf(movie).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        PlaybackRecord record = intent.getParcelableExtra("easyplex_media_key");
        assertEquals("https://cdn.streamnest.example/movies/1/720.mp4", record.getVideoUrl());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();

        // Copper Sky, premium only, among the titles of its genre in the sources panel.
        player.binding.sourcesButton.performClick();
        player.bottomSheetDialog.findViewById(R.id.option_sources).performClick();
        RecyclerView titles = player.binding.recyclerView;
        // The panel's titles load asynchronously; position is called again for the tap so it uses
        // the list as it stands then.
        await(() -> position(titles, "Copper Sky") >= 0);
        MainScreen.tap(titles, position(titles, "Copper Sky"));
        // The loading indicator is hidden once the pick has been handled, and only then is the
        // latest dialog the one it opened.
        await(() -> player.binding.loadingIndicator.getVisibility() == View.GONE);
        Dialog premium = ShadowDialog.getLatestDialog();
        // The get-code button is how the premium dialog is recognised.
        assertNotNull(premium.findViewById(R.id.bt_getcode));
        // The title is still the first movie, so the premium pick did not play.
        assertEquals("The Lighthouse Keeper's Map", player.getPlayerController().getMediaTitle());
    }

    /** The position of the title in the list, or -1. */
    private static int position(RecyclerView list, String title) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Only a PagedListAdapter is read; a null or other adapter ends the loop at once and gives
        // -1, so the await keeps polling.
        for (int i = 0; adapter instanceof androidx.paging.PagedListAdapter && i < adapter.getItemCount(); i++) {
            MediaItem2 item = (MediaItem2) ((androidx.paging.PagedListAdapter<?, ?>) adapter).getCurrentList().get(i);
            // Items that are still null in the paged list are skipped; for example, "Copper Sky"
            // at index 0 returns 0.
            if (item != null && title.equals(item.getTitle())) {
                return i;
            }
        }
        return -1;
    }
}
