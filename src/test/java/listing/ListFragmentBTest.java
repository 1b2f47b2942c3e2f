package listing;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import api.ApiService;

import app.home.adapters.HomeMediaAdapter;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;

import df.PremiumManager;

import media.MediaItem2;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** J31: signed in with the favourites kept online (the shipped settings), My List is the server's. */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentBTest {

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
    public void myListShowsTheUsersTitlesOnTheServerAndRemovesThem() throws Exception {
        BaseActivity activity = MainScreen.start();
        ApiService api = AppInjector.component.get(ApiService.class);
        AppInjector.component.get(PremiumManager.class)
                .save(api.login("demo@streamnest.example", "demo1234").source.blockingFirst());
        api.addMovieToFavorites("3").source.blockingFirst();

        activity.adManager.bottomNavigation.setSelectedItemId(R.id.navigation_my_list);
        shadowOf(Looper.getMainLooper()).idle();
        ListFragmentB myList = (ListFragmentB) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        await(() -> myList.adapter.getItemCount() == 1);
        tap(myList.binding.recyclerView, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMediaAdapter.MOVIE_DETAILS, details.getComponent().getClassName());
        assertEquals("3", ((MediaItem2) details.getParcelableExtra("movie")).getId());

        ListFragmentATest.removeFirst(myList.binding.recyclerView);
        await(() -> myList.adapter.getItemCount() == 0);
        assertTrue(api.getUser().source.blockingFirst().getItems().isEmpty());
    }
}
