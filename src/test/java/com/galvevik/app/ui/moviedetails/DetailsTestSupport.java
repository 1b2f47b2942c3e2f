package com.galvevik.app.ui.moviedetails;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import api.ApiService;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;

import df.PremiumManager;

import java.util.List;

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

    /** Signs the demo user in, as the login screen stores it. */
    public static void signIn() {
        AppInjector.component.get(PremiumManager.class)
                .save(api().login("demo@streamnest.example", "demo1234").source.blockingFirst());
    }

    /** Starts the app, taps the movie of this title among the home's latest, and waits for it. */
    public static MovieDetailsActivity openMovie(String title) throws InterruptedException {
        BaseActivity main = MainScreen.start();
        HomeFragment2 home = MainScreen.home(main);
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
}
