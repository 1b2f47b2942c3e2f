package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.paging.PageKeyedDataSource;

import account.AuthResponse;
import api.ApiService;
import app.data.ItemListHolder;
import app.support.AppConfig;
import df.AdapterConfig;
import df.AppSession;
import df.PremiumManager;
import media.MediaItem2;
import mi.ResultObserver;
import network.NetworkConfig;
import retrofit2.HttpException;
import sd.AuthRepository;
import server.Server;
import tc.AiringItemSource;
import td.DataRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's API client, repositories and stores against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerDataTest {

    private static final String DEMO = "demo@streamnest.example";

    private Server server;
    private SharedPreferences prefs;
    private PremiumManager tokens;
    private AuthRepository auth;

    @Before
    public void start() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE);
        tokens = new PremiumManager(prefs);
        auth = new AuthRepository(NetworkConfig.apiService(tokens));
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
    }

    @Test
    public void loginTokenIsStoredAndCarriedByLaterRequests() {
        tokens.save(auth.api.login(DEMO, "demo1234").source.blockingFirst());
        assertNotNull(tokens.getLogin().getAccessToken());

        ItemListHolder user = auth.api.getUser().source.blockingFirst();
        assertEquals(DEMO, user.getEmail());
        assertEquals(2, user.profiles.size());
        assertEquals(1, user.devices.size());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] error = new Throwable[1];
        auth.api.login(DEMO, "wrong").c(new ResultObserver<AuthResponse>() {
            @Override
            public void onError(Throwable e) {
                error[0] = e;
                done.countDown();
            }

            @Override
            public void onComplete() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(401, ((HttpException) error[0]).code());
        assertNull(tokens.getLogin().getAccessToken());
    }

    @Test
    public void registeredAccountLogsInAndIsTheStoredUser() {
        assertNotNull(auth.register("Ann", "ann@example.com", "secret1").source.blockingFirst().getAccessToken());
        tokens.save(auth.api.login("ann@example.com", "secret1").source.blockingFirst());
        assertEquals("Ann", new AdapterConfig(prefs).getUser().getName());
    }

    @Test
    public void favouriteIsAddedCheckedAndRemovedOnline() {
        tokens.save(auth.api.login(DEMO, "demo1234").source.blockingFirst());
        ApiService api = auth.requestInterface;
        api.addMovieToFavorites("3").source.blockingFirst();
        assertEquals(1, api.checkMovieFavorite("3").source.blockingFirst().getStatus());
        api.removeMovieFromFavorites("3").source.blockingFirst();
        assertEquals(0, api.checkMovieFavorite("3").source.blockingFirst().getStatus());
    }

    @Test
    public void settingsAreKeptInTheSession() {
        ApiService api = new DataRepository(auth.api).requestInterface;
        new AppSession(prefs).save(api.getSettings(AppConfig.apiKey).source.blockingFirst());
        AppSession session = new AppSession(prefs);
        assertEquals("streamnest-local", session.getSettings().getApiToken());
        assertEquals(1, session.getSettings().getProfilesEnabled());
    }

    @Test
    public void pagedSourceLoadsTheNextPageByItsKey() {
        AppSession session = new AppSession(prefs);
        session.save(auth.api.getSettings(AppConfig.apiKey).source.blockingFirst());
        @SuppressWarnings("unchecked")
        PageKeyedDataSource<Integer, MediaItem2> source =
                (PageKeyedDataSource<Integer, MediaItem2>) new AiringItemSource(auth.api, session).create();
        List<MediaItem2> items = new ArrayList<>();
        Integer[] next = new Integer[1];
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(6, false),
                new PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2>() {
                    @Override
                    public void onResult(List<MediaItem2> data, int position, int total, Integer before, Integer after) {
                        onResult(data, before, after);
                    }

                    @Override
                    public void onResult(List<MediaItem2> data, Integer before, Integer after) {
                        items.addAll(data);
                        next[0] = after;
                    }
                });
        assertEquals(Integer.valueOf(2), next[0]);
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(next[0], 6),
                new PageKeyedDataSource.LoadCallback<Integer, MediaItem2>() {
                    @Override
                    public void onResult(List<MediaItem2> data, Integer after) {
                        items.addAll(data);
                        next[0] = after;
                    }
                });
        assertNull(next[0]);
        assertEquals(7, items.size());
    }
}
