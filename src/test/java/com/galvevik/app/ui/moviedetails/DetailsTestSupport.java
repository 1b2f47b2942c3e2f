package com.galvevik.app.ui.moviedetails;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import api.ApiService;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;

import df.AppSession;
import df.PremiumManager;

import java.util.List;
import java.util.function.BooleanSupplier;

import media.MediaItem2;

import org.robolectric.Robolectric;

/**
 * What the details tests share: a signed-in user, and the movie screen opened from the splash as
 * a user reaches it, by a tap on the home's row of latest movies.
 */
public final class DetailsTestSupport {

    private DetailsTestSupport() {
    }

    public static ApiService api() {
        return AppInjector.component.get(ApiService.class);
    }

    /** Stores the server's settings, as the splash does. */
    public static void loadSettings() {
        AppSession settings = AppInjector.component.get(AppSession.class);
        settings.save(api().getSettings("x").source.blockingFirst());
    }

    /** Signs the demo user in, as the login screen stores it. */
    public static void signIn() {
        AppInjector.component.get(PremiumManager.class)
                .save(api().login("demo@streamnest.example", "demo1234").source.blockingFirst());
    }

    /** Starts the app, taps the movie of this title among the home's latest, and waits for it. */
    public static MovieDetailsActivity openMovie(String title) throws InterruptedException {
        BaseActivity main = MainScreen.start();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        MainScreen.await(() -> home.latestListAdapter.items != null);
        List<MediaItem2> latest = home.latestListAdapter.items;
        int position = 0;
        while (!title.equals(latest.get(position).getTitle())) {
            position++;
        }
        MainScreen.tap(home.binding.latestSection, position);
        Intent details = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                details).setup().get();
        MainScreen.await(() -> title.equals(activity.binding.textMovieTitle.getText().toString()));
        return activity;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
