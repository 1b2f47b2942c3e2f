/*
 * Opens the upcoming list from the home's button, waits for its two titles, then taps each one and
 * builds UpcomingTitlesActivity from the intent the tap started. The title screen binds its title
 * and release text, starts the trailer's player and finishes. The helper therefore waits for
 * isFinishing before the test reads the bound text and the next started intent. A youtube video
 * goes to YoutubePlayer with its id in the link extra; a link video goes to EasyPlexMainPlayer
 * inside a PlaybackRecord.
 */
package com.galvevik.app.ui.upcoming;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.home.clicks.HomeFragment2;

import browse.ListingFragment;
import browse.MainScreen;

import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.YoutubePlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playback.PlaybackRecord;

/** The titles coming soon, opened from the home; each plays its video where its type says. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void anUpcomingTitleShowsAndPlaysItsTrailer() throws Exception {
        BaseActivity activity = MainScreen.start();
        HomeFragment2 home = MainScreen.home(activity);
        home.binding.listsBinding.buttonUpcoming.performClick();
        // Idling the main looper lets the listing fragment be shown before MainScreen.shown looks
        // it up.
        shadowOf(Looper.getMainLooper()).idle();
        ListingFragment upcoming = MainScreen.shown(activity);
        // Both upcoming titles must be loaded before either row is tapped.
        await(() -> upcoming.listingAdapter.getItemCount() == 2);
        UpcomingTitlesActivity title = open(activity, upcoming, 0);
        assertEquals("Harbor Lights: Season 3", title.binding.titleText.getText().toString());
        assertEquals("Coming this autumn", title.binding.releaseText.getText().toString());
        // A "youtube" video: its id goes to the YouTube player.
        Intent trailer = shadowOf(title).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("hrbl0000s03", trailer.getStringExtra("link"));

        // A "link" video plays in the app's player.
        title = open(activity, upcoming, 1);
        trailer = shadowOf(title).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("https://cdn.streamnest.example/trailers/copper-sky-2.mp4",
                ((PlaybackRecord) trailer.getParcelableExtra("easyplex_media_key")).getVideoUrl());
    }

    /** Taps the upcoming title at position and waits for its screen to show it and close. */
    private static UpcomingTitlesActivity open(BaseActivity activity, ListingFragment upcoming,
            int position) throws InterruptedException {
        tap(upcoming.binding.recyclerView, position);
        // The tap starts the title's screen from the main activity, so the intent comes from the
        // main activity's shadow and is replayed with Robolectric.buildActivity.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), open.getComponent().getClassName());
        UpcomingTitlesActivity title = Robolectric.buildActivity(UpcomingTitlesActivity.class, open)
                .setup().get();
        // The screen finishes once it has started its trailer, so after this wait the trailer
        // intent can be read from its shadow.
        await(title::isFinishing);
        return title;
    }
}
