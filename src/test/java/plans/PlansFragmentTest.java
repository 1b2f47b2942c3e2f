/*
 * Tests the search tab of the main screen. The @Before method starts the app, selects the search
 * item of the bottom navigation and keeps the PlansFragment placed in the fragment container.
 * Results arrive in castStreamController and genres in adapter, so each check first waits on an
 * item count. A tap on a channel result leads to a premium refusal dialog, a server list, or for a
 * hosted link a list of qualities. The second test saves settings between searches, so its later
 * steps run with playerChooser off.
 */
package plans;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import df.AppSession;

import media.MediaItem2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

import settings.SettingsResponse;

/**
 * The search tab, its suggestions, its results and its genres; on a channel found: a
 * premium one refused to a guest, a free one played in the app, a hosted one on the quality picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansFragmentTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();
    private BaseActivity activity;
    private PlansFragment search;

    @Before
    public void openSearch() throws Exception {
        activity = MainScreen.start();
        // Selecting through the navigation bar and idling the looper puts the fragment in place
        // before it is read from fragment_container.
        activity.adManager.bottomNavigation.setSelectedItemId(R.id.navigation_search);
        shadowOf(Looper.getMainLooper()).idle();
        search = (PlansFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    @Test
    public void aSearchShowsTheTitlesFoundAndOpensThem() throws Exception {
        // The suggestions show first.
        await(() -> search.castStreamController.getItemCount() > 0);

        search.binding.searchInput.setText("lighthouse");
        search.binding.searchButton.performClick();
        await(() -> search.castStreamController.getItemCount() == 1);
        assertEquals("The Lighthouse Keeper's Map", search.castStreamController.items.get(0).getTitle());
        // With one match the results list is filled and the empty view is hidden.
        assertEquals(View.GONE, search.binding.emptyView.getVisibility());

        tap(search.binding.resultsList, 0);
        // Tapping the result starts the details screen with the title in the movie extra.
        MediaItem2 opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra("movie");
        assertEquals("The Lighthouse Keeper's Map", opened.getTitle());

        // A search with no matches empties the results and shows the empty view.
        search.binding.searchInput.setText("no such words anywhere");
        search.binding.searchButton.performClick();
        await(() -> search.castStreamController.getItemCount() == 0);
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
    }

    @Test
    public void aPremiumChannelFoundIsRefusedToAGuestAndAFreeOnePlaysInTheApp() throws Exception {
        search("sports", "Harbor Sports");
        tap(search.binding.resultsList, 0);
        // A guest tapping the premium channel gets the dialog holding bt_getcode, and no activity
        // is started.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Without the player chooser, the server picked plays in the in-app player.
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        // With playerChooser at 0, a pick in the server dialog starts EasyPlexMainPlayer directly,
        // with no chooser step.
        settings.playerChooser = 0;
        session.save(settings);
        search("northlight", "Northlight News 24");
        tap(search.binding.resultsList, 0);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // ListView.performItemClick takes the row view, the position and the id; the first row is
        // the first server, whose stream URL the record carries.
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("https://live.streamnest.example/news24/index.m3u8",
                player.<PlaybackRecord>getParcelableExtra("easyplex_media_key").getVideoUrl());

        // A channel whose link is a hosting page of two qualities plays the quality picked.
        search("kite", "Kite Music Live");
        tap(search.binding.resultsList, 0);
        AlertDialog hosts = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first host reads the hosting page. The test waits until a new dialog
        // replaces the hosts list, then picks item 1, the second of its two qualities.
        shadowOf(hosts.getListView()).performItemClick(0);
        await(() -> ShadowDialog.getLatestDialog() != hosts);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("https://host.streamnest.example/watch/two-qualities/1080p.mp4", shadowOf(activity)
                .getNextStartedActivity().<PlaybackRecord>getParcelableExtra("easyplex_media_key").getVideoUrl());
    }

    /** Searches the words and waits for the one title they find. */
    private void search(String words, String title) throws InterruptedException {
        search.binding.searchInput.setText(words);
        search.binding.searchButton.performClick();
        // Waits for exactly one result with the expected title, so a result left from the previous
        // search fails the title check instead of passing.
        await(() -> search.castStreamController.getItemCount() == 1
                && title.equals(search.castStreamController.items.get(0).getTitle()));
    }

    @Test
    public void aGenreOpensItsTitles() throws Exception {
        await(() -> search.adapter.getItemCount() > 0);
        tap(search.binding.genresList, 0);
        // Tapping the first genre shows a dialog titled with that genre's name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(search.adapter.items.get(0).getName(),
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        await(() -> titles.getAdapter().getItemCount() > 0);
        String genre = search.adapter.items.get(0).getId();
        // Every title loaded for the genre must list the genre's id among its own genres.
        assertTrue(search.adapter.moviesAdapter.getCurrentList().stream().allMatch(
                title -> title.getGenres().stream().anyMatch(g -> g.getId().equals(genre))));
    }
}
