package com.galvevik.app.ui.casts;

import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvevik.app.ui.moviedetails.DetailsTestSupport;
import com.galvevik.app.ui.moviedetails.MovieDetailsActivity;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** J29: a tap on a member of a movie's cast opens the member's screen with the filmography. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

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
    public void opensFromTheCastRowAndShowsTheMember() throws Exception {
        DetailsTestSupport.loadSettings();
        MovieDetailsActivity details = DetailsTestSupport.open("1");
        waitFor(() -> details.binding.recyclerViewServers.getChildCount() == 2);

        details.binding.recyclerViewServers.getChildAt(0).performClick();
        Intent cast = shadowOf(details).getNextStartedActivity();
        CastDetailsActivity activity = Robolectric.buildActivity(CastDetailsActivity.class,
                cast).setup().get();
        waitFor(() -> activity.filmographyAdapter.getItemCount() > 0);

        assertEquals("Ilse Marten", activity.binding.textName.getText().toString());
        assertEquals("Actress", activity.binding.textGender.getText().toString());
        assertEquals("Bergen, Norway", activity.binding.textBirthPlace.getText().toString());
        assertTrue(activity.filmographyAdapter.getCurrentList().stream()
                .anyMatch(title -> "1".equals(title.getId())));
    }
}
