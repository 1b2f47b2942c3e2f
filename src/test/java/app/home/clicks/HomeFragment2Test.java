/*
 * Starts the main screen against the MainScreen.Backend rule and checks the home's rows from the
 * shipped data. It checks the latest list in order, the pinned media list, and the guest header
 * state. Taps are then followed through the Intent Robolectric records as the next started
 * activity. A latest title opens MovieDetailsActivity with the title in the "movie" extra. A live
 * channel, picked from the dialog of channels, opens the streaming details screen with the channel
 * in the same extra.
 */
package app.home.clicks;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.start;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaItem2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home shows the server's rows, and a tap on a title opens its details screen; a
 * live channel opens the channel's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    /**
     * JUnit builds a new instance of this class for each test, so each test gets its own Backend
     * rule.
     */
    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void showsTheServersRowsAndOpensATitle() throws Exception {
        BaseActivity activity = start();
        HomeFragment2 home = home(activity);
        // The rows load after the home appears, so the test waits for the latest adapter to hold
        // items before reading them.
        await(() -> home.latestListAdapter.getItemCount() > 0);

        // The shipped data: its movies newest first, and its pinned titles.
        assertEquals(Arrays.asList("Orbit of Small Things", "Paper Lanterns", "Copper Sky",
                "The Lighthouse Keeper's Map", "Late Train to Ostend", "The Quiet Orchard",
                "Switchback"),
                titles(home.latestListAdapter.items));
        // The pinned row mixes movies and series; titles falls back to names, so items without a
        // title are still compared.
        assertEquals(Arrays.asList("The Lighthouse Keeper's Map", "Copper Sky", "Harbor Lights", "Moss & Ember"),
                titles(home.mediaListAdapter.items));
        assertEquals(View.VISIBLE, home.binding.latestSection.getVisibility());
        // A guest is offered the sign-in, and none of the account entries.
        assertEquals(View.VISIBLE, home.headerBinding.signInView.getVisibility());
        assertEquals(View.GONE, home.headerBinding.accountRow.getVisibility());

        // Advances the main looper's clock by one second, so tasks posted with delays up to that
        // time run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first child of latestSection is the newest title, so the details Intent must carry
        // "Orbit of Small Things".
        home.binding.latestSection.getChildAt(0).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Orbit of Small Things",
                ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aLiveChannelOpensTheChannelsScreen() throws Exception {
        BaseActivity activity = start();
        home(activity).binding.listsBinding.buttonLiveChannels.performClick();
        Dialog channels = ShadowDialog.getLatestDialog();
        RecyclerView list = channels.findViewById(R.id.rv_movies_genres);
        // Waits until the dialog's list has its adapter and exactly three channels, the count the
        // shipped data gives.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Runs whatever is still queued on the main looper, so the list's rows exist before the
        // first one is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        tap(list, 0);
        Intent channel = shadowOf(activity).getNextStartedActivity();
        // Compared by name as a string, without referencing the streaming screen's class.
        assertEquals("com.galvevik.app.ui.streaming.StreamingetailsActivity",
                channel.getComponent().getClassName());
        assertEquals("Harbor Sports", ((MediaItem2) channel.getParcelableExtra("movie")).getName());
    }

    /**
     * Uses getName when getTitle is null, so an item that carries only a name still gets a label.
     * For example, a null title with the name "Harbor Sports" gives "Harbor Sports".
     */
    private static List<String> titles(List<MediaItem2> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem2 item : items) {
            titles.add(item.getTitle() != null ? item.getTitle() : item.getName());
        }
        return titles;
    }
}
