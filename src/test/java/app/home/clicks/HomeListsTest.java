/*
 * Runs the home screen against a local server replacement under Robolectric and checks what its
 * list, link and suggestion buttons do. The Backend rule starts the server and points the app at
 * it before openTheHome launches the app from the splash. Each test clicks a button in the home's
 * lists binding, then inspects the latest dialog, the intents the activity started, or the latest
 * toast. Loading is asynchronous, so results are awaited by repeatedly idling the main looper.
 */
package app.home.clicks;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.casters.CastersAdapter;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import credits.CastMember;

import media.MediaItem2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsResponse;

/** The home's "see all" lists, its configured links and the suggestion. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();
    private BaseActivity activity;
    private HomeFragment2 home;

    @Before
    public void openTheHome() throws Exception {
        // start fails if an earlier started screen is still queued, so each test begins from a
        // clean splash launch.
        activity = MainScreen.start();
        home = MainScreen.home(activity);
    }

    @Test
    public void aListOpensInADialogAndItsTitlesOpenTheirDetails() throws Exception {
        home.binding.listsBinding.buttonPopularSeries.performClick();
        // Robolectric's ShadowDialog returns the most recently shown dialog, which here is the one
        // the button just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Popular series",
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // The list is filled after the server responds, so the test polls for up to ten seconds
        // before reading rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The expected title is read from the home's grid adapter and later compared with what
        // tapping row 0 opens. This only passes if that adapter backs the dialog's list.
        MediaItem2 first = home.gridAdapter.getCurrentList().get(0);
        assertEquals("serie", first.getType());

        // tap lays the list out at 1080x1920 so RecyclerView binds view holders; without a layout
        // there would be no row 0 to click.
        tap(list, 0);
        // getNextStartedActivity removes the intent from the queue, so later checks see only newer
        // starts.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Ids are compared because the details screen receives its own parcelled copy of the title
        // under "movie".
        assertEquals(first.getId(), ((MediaItem2) details.getParcelableExtra("movie")).getId());

        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theMostViewedRowOpensEachTitleInTheScreenOfItsType() throws Exception {
        // The loop taps three rows, so at least three must have loaded first.
        await(() -> home.rowListAdapter.getItemCount() >= 3);
        for (int i = 0; i < 3; i++) {
            MediaItem2 title = home.rowListAdapter.items.get(i);
            tap(home.binding.rowSection, i);
            Intent details = shadowOf(activity).getNextStartedActivity();
            // The expected screen follows the title's type: "serie" opens series details, "anime"
            // opens anime details, and any other type, for example "movie", opens movie details.
            assertEquals("serie".equals(title.getType()) ? SerieDetailsActivity.class.getName()
                    : "anime".equals(title.getType()) ? AnimeDetailsActivity.class.getName()
                    : MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(title.getId(), ((MediaItem2) details.getParcelableExtra("movie")).getId());
        }
    }

    @Test
    public void theEpisodesAndCastersListsShowTheirOwnRows() throws Exception {
        home.binding.listsBinding.buttonLatestEpisodes.performClick();
        RecyclerView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // Requiring the dialog's adapter to be the home's own listAdapter shows that episodes use
        // a different adapter from the other lists.
        await(() -> episodes.getAdapter() == home.listAdapter && home.listAdapter.getItemCount() > 0);
        assertEquals("serie", home.listAdapter.getCurrentList().get(0).getType());
        // An episode row must carry the episode name as well as the series.
        assertTrue(home.listAdapter.getCurrentList().get(0).getEpisodeName() != null);

        home.binding.listsBinding.buttonCasters.performClick();
        // A second dialog is now the latest, so this lookup finds the casters list, not the
        // episodes one.
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        await(() -> casters.getAdapter() != null && casters.getAdapter().getItemCount() > 0);
        tap(casters, 0);
        Intent cast = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastersAdapter.CAST_DETAILS, cast.getComponent().getClassName());
        // The cast details screen gets the tapped member as the "cast" extra.
        assertTrue(((CastMember) cast.getParcelableExtra("cast")).getName() != null);
    }

    @Test
    public void linksOpenTheSettingsAddressesOrTheFallback() {
        home.binding.listsBinding.buttonWebsite.performClick();
        assertEquals("https://app.streamnest.example",
                shadowOf(activity).getNextStartedActivity().getDataString());

        SettingsResponse settings = home.appSession.getSettings();
        // A single space counts as no address, just as an empty string does, so the alternate
        // button must take the fallback.
        settings.alternateWebsiteUrl = " ";
        settings.linkUrl = "";
        // The change is saved through the session so that the buttons read the edited settings.
        home.appSession.save(settings);
        home.binding.listsBinding.buttonAlternateWebsite.performClick();
        Intent fallback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fallback.getAction());
        assertEquals(activity.getString(R.string.yobex), fallback.getDataString());
        // An empty link opens nothing.
        home.binding.listsBinding.buttonLink.performClick();
        // The queue was emptied by the previous read, so null means this click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSuggestionIsSentAndTheDialogCloses() throws Exception {
        home.binding.listsBinding.buttonSuggest.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("More documentaries, please");
        dialog.findViewById(R.id.bt_send).performClick();
        await(() -> !dialog.isShowing());
        assertEquals(activity.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
        // After a successful send, the home view model still holds its featured content.
        assertTrue(home.homeViewModel.featured.getValue() != null);

        // An empty one is refused by the server: the dialog stays open.
        home.binding.listsBinding.buttonSuggest.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.bt_send).performClick();
        // There is no change to wait for when the dialog stays open, so the server reply gets a
        // fixed half second and queued main-thread work is then run before checking.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isShowing());
    }
}
