package com.galvevik.app.ui.player;

import static browse.MainScreen.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.ui.base.BaseActivity;

import org.robolectric.Robolectric;

/** The playback tests' way in: a title of the home's pinned row, opened from the splash. */
public final class PinnedTitles {

    /** The movie "The Lighthouse Keeper's Map" (three servers). */
    public static final int MOVIE = 0;
    /** The series "Harbor Lights". */
    public static final int SERIES = 2;

    private PinnedTitles() {
    }

    /** Starts the app from the splash, taps the pinned title at position and shows its screen. */
    public static <T extends Activity> T open(int position, Class<T> screen) throws InterruptedException {
        BaseActivity base = MainScreen.start();
        HomeFragment2 home = MainScreen.home(base);
        await(() -> home.binding.pinnedList.getChildCount() > position);
        home.binding.pinnedList.getChildAt(position).performClick();
        return Robolectric.buildActivity(screen, shadowOf(base).getNextStartedActivity()).setup().get();
    }
}
