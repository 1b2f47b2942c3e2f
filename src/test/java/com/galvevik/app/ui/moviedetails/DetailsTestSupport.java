package com.galvevik.app.ui.moviedetails;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import api.ApiService;

import app.home.adapters.HomeMediaAdapter;

import com.galvevik.app.di.AppInjector;

import df.AppSession;
import df.PremiumManager;

import java.util.function.BooleanSupplier;

import media.MediaItem2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the details tests share: the settings the splash stores, a signed-in user, and the
 * intent the home's tap on a title makes.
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

    /** Signs the demo user in, as the login screen does. */
    public static void signIn() {
        AppInjector.component.get(PremiumManager.class)
                .save(api().login("demo@streamnest.example", "demo1234").source.blockingFirst());
    }

    /** The intent the home's tap on the movie with this id makes (HomeMediaAdapter.openDetails). */
    public static Intent openedFromHome(String id) {
        MediaItem2 item = api().getMediaDetailByTmdb(id, "x").source.blockingFirst();
        return new Intent().setClassName(RuntimeEnvironment.getApplication(),
                HomeMediaAdapter.MOVIE_DETAILS)
                .putExtra("movie", item);
    }

    /** Opens the movie with this id as the home's tap does, and waits for its details. */
    public static MovieDetailsActivity open(String id) throws InterruptedException {
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class,
                openedFromHome(id)).setup().get();
        waitFor(() -> !activity.loading);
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
