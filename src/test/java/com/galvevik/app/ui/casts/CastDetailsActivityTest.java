/*
 * Opens a movie through DetailsTestSupport, taps the first of its two cast rows, and builds the
 * cast screen from the captured intent. It then checks the name, the gender label and the
 * birthplace, and the view intent the Facebook button starts with the member's page URL.
 */
package com.galvevik.app.ui.casts;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import browse.MainScreen;

import com.galvevik.app.ui.moviedetails.DetailsTestSupport;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on a member of a movie's cast opens the member's screen with the filmography, and
 * its Facebook button the page the member's TMDB ids name.
 */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void opensFromTheCastRowAndShowsTheMember() throws Exception {
        MovieDetailsActivity details = DetailsTestSupport.openMovie("The Lighthouse Keeper's Map");
        // The movie must list exactly two rows in recyclerViewServers before the first one is
        // clicked.
        await(() -> details.binding.recyclerViewServers.getChildCount() == 2);

        details.binding.recyclerViewServers.getChildAt(0).performClick();
        Intent cast = shadowOf(details).getNextStartedActivity();
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class,
                cast).setup().get();
        // The three conditions are awaited together because the filmography and the Facebook
        // listener may be set at different times, and a click made before the listener exists
        // would start nothing.
        await(() -> activity.binding.recyclerFilmography.getAdapter() != null
                && activity.binding.recyclerFilmography.getAdapter().getItemCount() > 0
                && activity.binding.facebookButton.hasOnClickListeners());

        assertEquals("Ilse Marten", activity.binding.textName.getText().toString());
        assertEquals("Actress", activity.binding.textGender.getText().toString());
        assertEquals("Bergen, Norway", activity.binding.textBirthPlace.getText().toString());

        activity.binding.facebookButton.performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/ilse.marten.actor", facebook.getDataString());
    }
}
