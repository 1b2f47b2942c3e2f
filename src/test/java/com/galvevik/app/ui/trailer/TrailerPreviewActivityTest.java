/*
 * Opens a pinned series' details, switches the saved trailer source to "All", and follows the
 * trailer button through the trailer preview screen into the in-app player. The preview activity
 * is built with Robolectric from the intent that the details screen started. The player helpers
 * from EasyPlexMainPlayerTest then carry it to playback, so the served trailer URL can be read
 * from the player's intent.
 */
package com.galvevik.app.ui.trailer;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import browse.MainScreen;

import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.player.PinnedTitles;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayerTest;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import df.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playback.PlaybackRecord;

import settings.SettingsResponse;

/**
 * With trailer sources other than "Youtube", a title's trailer button opens the trailer
 * screen with the title; "All" plays the trailer link's source, served, in the app player.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void allSourcesPlayTheTrailerLinkInTheAppPlayer() throws Exception {
        SerieDetailsActivity serie = PinnedTitles.open(PinnedTitles.SERIES, SerieDetailsActivity.class);
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        // The setting is saved after the details screen is open. The test then waits until the
        // trailer button has a click listener, because a click before that would do nothing.
        settings.trailerSource = "All";
        session.save(settings);
        await(() -> serie.binding.trailerButton.hasOnClickListeners());
        serie.binding.trailerButton.performClick();
        Intent intent = shadowOf(serie).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The intent the details screen started is replayed into a real activity, whose bound
        // title must be the series' name.
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        assertEquals("Harbor Lights", preview.binding.titleText.getText().toString());

        // The app player plays the trailer the server serves.
        EasyPlexMainPlayerTest.decoder();
        EasyPlexMainPlayer player = EasyPlexMainPlayerTest.playing(preview);
        PlaybackRecord record = player.getIntent().getParcelableExtra("easyplex_media_key");
        assertEquals("https://cdn.streamnest.example/trailers/serie-101.mp4", record.getVideoUrl());
    }
}
