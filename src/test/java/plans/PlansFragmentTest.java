package plans;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;

import media.MediaItem2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J8: the search tab, its suggestions, its results and its genres. */
@RunWith(RobolectricTestRunner.class)
public class PlansFragmentTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();
    private BaseActivity activity;
    private PlansFragment search;

    @Before
    public void openSearch() throws Exception {
        activity = MainScreen.start();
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
        assertEquals(View.GONE, search.binding.emptyView.getVisibility());

        tap(search.binding.resultsList, 0);
        MediaItem2 opened = shadowOf(activity).getNextStartedActivity().getParcelableExtra("movie");
        assertEquals("The Lighthouse Keeper's Map", opened.getTitle());

        search.binding.searchInput.setText("no such words anywhere");
        search.binding.searchButton.performClick();
        await(() -> search.castStreamController.getItemCount() == 0);
        assertEquals(View.VISIBLE, search.binding.emptyView.getVisibility());
    }

    @Test
    public void aGenreOpensItsTitles() throws Exception {
        await(() -> search.adapter.getItemCount() > 0);
        tap(search.binding.genresList, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(search.adapter.items.get(0).getName(),
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        await(() -> titles.getAdapter().getItemCount() > 0);
        String genre = search.adapter.items.get(0).getId();
        assertTrue(search.adapter.moviesAdapter.getCurrentList().stream().allMatch(
                title -> title.getGenres().stream().anyMatch(g -> g.getId().equals(genre))));
    }
}
