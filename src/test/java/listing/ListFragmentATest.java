/*
 * Tests the My List tab in two forms. As a guest the tab is ListFragmentA, reading favourites and
 * history from the local store; signed in with online favourites it is ListFragmentB, reading the
 * server's favourites. The first test fills the history by playing a pinned movie and fills the
 * favourites by inserting into the local favorites DAO, then checks opening and long-press removal
 * in each list. The second adds a series to the server's favourites through the API, then checks
 * the online list, its removal and the history's way back to it.
 */
package listing;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import collection.CollectionFragment;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.google.gson.Gson;

import android.content.Intent;

import media.MediaItem2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import repository.AppComponent;

/** My List (on the device, or online when signed in) and the watch history, and their removals. */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentATest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();
    /**
     * Set by each test and read by openPinnedMovie, which finds the home inside it.
     */
    private BaseActivity activity;

    @Test
    public void myListShowsTheFavouritesAndTheHistoryWhatWasPlayed() throws Exception {
        activity = MainScreen.start();
        AppComponent local = AppInjector.component.get(AppComponent.class);
        // A movie of the home played from its details (second server, the app's player) is kept
        // in the history, not in My List; its details, shown again, offer to resume it.
        MovieDetailsActivity movie = openPinnedMovie();
        // Before the movie has been played, its resume button is hidden.
        assertEquals(View.GONE, movie.binding.resumeButton.getVisibility());
        movie.binding.playButton.performClick();
        // Item 1 of the server list is the second server; the chooser's easyplexPlayer view then
        // starts the app's player.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
        // Playing stores movie 1 in the local history, and its details, opened again, show the
        // resume button.
        await(() -> local.historyStore.contains(1));
        assertEquals(View.VISIBLE, openPinnedMovie().binding.resumeButton.getVisibility());
        ListFragmentA myList = MainScreen.tab(activity, R.id.navigation_my_list);
        // With no favourites yet the tab shows its empty view, even though the history holds the
        // movie.
        await(() -> myList.binding.emptyView.getVisibility() == View.VISIBLE);

        // A series is put into the local favorites DAO from JSON. The test only waits for the list
        // to show it, then checks that a tap opens the series details with id "2" in the movie
        // extra.
        local.favoritesDao.insert(new Gson().fromJson("{\"id\":\"2\",\"tmdb_id\":\"9002\","
                + "\"title\":\"Copper Sky\",\"type\":\"serie\",\"poster_path\":\"/p.jpg\"}",
                MediaItem2.class));
        await(() -> myList.adapter.getItemCount() == 1);
        assertEquals(View.GONE, myList.binding.emptyView.getVisibility());
        tap(myList.binding.recyclerView, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", ((MediaItem2) details.getParcelableExtra("movie")).getId());
        // A long press offers to remove the title; removing it empties the list.
        removeFirst(myList.binding.recyclerView);
        await(() -> myList.adapter.getItemCount() == 0);

        // The action button switches to the history, a CollectionFragment that is shown once the
        // looper is idled; its one entry is the movie played above.
        myList.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionFragment history = MainScreen.shown(activity);
        await(() -> history.collectionAdapter.getItemCount() == 1);
        assertEquals(View.GONE, history.binding.emptyView.getVisibility());
        // The tap lays the row out so its title can be read from the first child.
        tap(history.binding.listView, 0);
        assertEquals("The Lighthouse Keeper's Map", ((TextView) history.binding.listView.getChildAt(0)
                .findViewById(R.id.text_title)).getText().toString());
        removeFirst(history.binding.listView);
        await(() -> history.collectionAdapter.getItemCount() == 0);
    }

    @Test
    public void signedInWithFavouritesOnlineMyListIsTheServersAndRemovesFromIt() throws Exception {
        // The shipped settings keep favourites online.
        activity = MainScreen.signIn("demo@streamnest.example", "demo1234");
        ApiService api = AppInjector.component.get(ApiService.class);
        // blockingFirst waits for the server to store the series before the tab is opened, so the
        // list loads it on first show.
        api.addSerieToFavorites("101").source.blockingFirst();

        // Signed in with online favourites, the tab shows ListFragmentB rather than ListFragmentA.
        ListFragmentB myList = MainScreen.tab(activity, R.id.navigation_my_list);
        await(() -> myList.adapter.getItemCount() == 1);
        tap(myList.binding.recyclerView, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", ((MediaItem2) details.getParcelableExtra("movie")).getId());

        // A series leaves the list through the series' own removal.

        removeFirst(myList.binding.recyclerView);
        await(() -> myList.adapter.getItemCount() == 0);
        // The removal reaches the server: the user's item list is empty afterwards.
        assertTrue(api.getUser().source.blockingFirst().getItems().isEmpty());

        // The history's My List button opens the online list too.
        myList.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollectionFragment history = MainScreen.shown(activity);
        // From the history, its action button leads back to the online list, not the device one.
        history.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainScreen.shown(activity) instanceof ListFragmentB);
    }

    /** Opens the home's pinned movie, "The Lighthouse Keeper's Map", and shows its details once bound. */
    private MovieDetailsActivity openPinnedMovie() throws Exception {
        HomeFragment2 home = MainScreen.home(activity);
        // Waits until all three pinned titles are laid out, opens the first one, then waits for
        // its play button to get its listener.
        await(() -> home.binding.pinnedList.getChildCount() == 3);
        home.binding.pinnedList.getChildAt(0).performClick();
        MovieDetailsActivity details = (MovieDetailsActivity) MainScreen.next(activity);
        await(() -> details.binding.playButton.hasOnClickListeners());
        return details;
    }

    /** Lays the list out (a tap), long-presses its first row and confirms the removal. */
    private static void removeFirst(RecyclerView list) {
        // The tap lays the list out so the first row's view holder exists for the long press; the
        // long press shows the dialog whose view_delete_from_history view confirms.
        tap(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
    }
}
