package app.home.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.home.adapters.HomeMediaAdapter;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaItem2;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** J5: the home shows the server's rows, and a tap on a title opens its details screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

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
    public void showsTheServersRowsAndOpensATitle() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        for (int i = 0; i < 400 && home.latestListAdapter.getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The shipped data: its movies newest first, and its pinned titles.
        assertEquals(Arrays.asList("Orbit of Small Things", "Paper Lanterns", "Copper Sky",
                "The Lighthouse Keeper's Map", "Late Train to Ostend", "The Quiet Orchard",
                "Switchback"),
                titles(home.latestListAdapter.items));
        assertEquals(Arrays.asList("The Lighthouse Keeper's Map", "Copper Sky", "Harbor Lights"),
                titles(home.mediaListAdapter.items));
        assertEquals(View.VISIBLE, home.binding.latestSection.getVisibility());
        assertEquals(View.VISIBLE, home.headerBinding.signInView.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.binding.latestSection.getChildAt(0).performClick();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMediaAdapter.MOVIE_DETAILS, details.getComponent().getClassName());
        assertEquals("Orbit of Small Things",
                ((MediaItem2) details.getParcelableExtra("movie")).getTitle());
    }

    private static List<String> titles(List<MediaItem2> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem2 item : items) {
            titles.add(item.getTitle() != null ? item.getTitle() : item.getName());
        }
        return titles;
    }
}
