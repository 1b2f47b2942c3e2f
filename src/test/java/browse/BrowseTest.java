/*
 * Tests the browse tab against the server replacement. Each test starts the app, switches to
 * browse, then drives the genre, list-filter and network/live screens through their spinners and
 * buttons. Each test waits for server-backed data before asserting on adapters, view models and
 * started screens.
 */
package browse;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import credits.CastMember;

import media.MediaItem2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Browse by genre, by list with filters, by network and by live category. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();
    private BaseActivity activity;

    @Before
    public void openBrowse() throws Exception {
        activity = MainScreen.start();
        // tab selects the bottom-navigation item and idles the looper so the fragment transaction
        // completes.
        MainScreen.tab(activity, R.id.navigation_browse);
    }

    @Test
    public void aGenrePickedShowsItsTitles() throws Exception {
        GenreFragment genres = MainScreen.shown(activity);
        // Genres arrive from the server, so the spinner starts empty.
        await(() -> genres.binding.genreSpinner.getCount() > 0);
        assertEquals(View.GONE, genres.binding.emptyView.getVisibility());
        // The spinner holds CastMember objects, and the test picks the second entry by its id.
        CastMember picked = (CastMember) genres.binding.genreSpinner.getItemAtPosition(1);
        genres.binding.genreSpinner.setSelection(1);
        // Every title shown is of the genre picked.
        await(() -> genres.adapter.getItemCount() > 0 && genres.adapter.getCurrentList().stream()
                .allMatch(title -> hasGenre(title, picked)));
        // The view model records the request key as "media/" plus the genre id. For example, an id
        // of 28 gives "media/28".
        assertEquals("media/" + picked.getId(), genres.viewModel.genreCounts.getValue());

        tap(genres.binding.recyclerView, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The opened title must also carry the genre, read from its "movie" extra.
        assertTrue(hasGenre(details.getParcelableExtra("movie"), picked));
    }

    private static boolean hasGenre(MediaItem2 title, CastMember genre) {
        // A null title counts as not matching. Ids are compared with equals, not by reference.
        return title != null && title.getGenres().stream().anyMatch(g -> g.getId().equals(genre.getId()));
    }

    @Test
    public void theFilterPicksAKindAndAnOrder() throws Exception {
        ((GenreFragment) MainScreen.shown(activity)).binding.buttonLists.performClick();
        // Idling commits the fragment switch so that shown returns the lists screen.
        shadowOf(Looper.getMainLooper()).idle();
        GenreFilterFragment lists = MainScreen.shown(activity);
        await(() -> lists.binding.genreSpinner.getCount() > 0);
        lists.binding.filterButton.performClick();
        // Series · Top rated
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(8));
        assertEquals("series/rating", lists.viewModel.genreCounts.getValue());
        // The first entry is checked for null before its type is read.
        await(() -> lists.adapter.getItemCount() > 0
                && lists.adapter.getCurrentList().get(0) != null
                && "serie".equals(lists.adapter.getCurrentList().get(0).getType()));

        tap(lists.binding.recyclerView, 0);
        assertEquals(SerieDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networksAndLiveCategoriesShowTheirTitles() throws Exception {
        ((GenreFragment) MainScreen.shown(activity)).binding.buttonNetworks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GenreTabFragment networks = MainScreen.shown(activity);
        await(() -> networks.binding.genreSpinner.getCount() > 0);
        networks.binding.genreSpinner.setSelection(0);
        await(() -> networks.adapter.getItemCount() > 0);

        // On the networks screen, the filter button switches to live categories, which the live
        // flag and the title then reflect.
        networks.binding.filterButton.performClick();
        assertTrue(networks.live);
        await(() -> networks.streamingGenresViewModel.genres.getValue() != null
                && networks.adapter.getItemCount() > 0);
        assertEquals(activity.getString(R.string.browse_live), networks.binding.titleView.getText());
    }
}
