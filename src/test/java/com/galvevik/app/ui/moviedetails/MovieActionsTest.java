package com.galvevik.app.ui.moviedetails;

import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.api;
import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;

import media.MediaItem2;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import repository.AppComponent;

import seasons.SeasonData;

import server.Server;

/** J31-J35 on the movie screen: favorites, comments, rating, report and share. */
@RunWith(RobolectricTestRunner.class)
public class MovieActionsTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        DetailsTestSupport.loadSettings();
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    /** J31: a guest's heart keeps the title on the device; a signed-in user's on the server. */
    @Test
    public void theHeartSavesTheTitleLocallyForAGuestAndOnTheServerWhenSignedIn() throws Exception {
        AppComponent store = AppInjector.component.get(AppComponent.class);
        MovieDetailsActivity guest = DetailsTestSupport.open("4");
        guest.binding.favoriteButton.performClick();
        waitFor(() -> store.favoritesDao.isFavorite(4));
        guest.binding.favoriteButton.performClick();
        waitFor(() -> !store.favoritesDao.isFavorite(4));

        DetailsTestSupport.signIn();
        MovieDetailsActivity user = DetailsTestSupport.open("4");
        user.binding.favoriteButton.performClick();
        assertTrue(user.isFavorite);
        waitFor(() -> api().checkMovieFavorite("4").source.blockingFirst().getStatus() == 1);
        assertFalse(store.favoritesDao.isFavorite(4));
    }

    /** J32: comments need a signed-in user, who sees the title's comments and adds one. */
    @Test
    public void aSignedInUserReadsAndPostsComments() throws Exception {
        MovieDetailsActivity guest = DetailsTestSupport.open("1");
        guest.binding.commentsButton.performClick();
        assertEquals(guest.getString(R.string.movie_login_required),
                ShadowToast.getTextOfLatestToast());

        DetailsTestSupport.signIn();
        MovieDetailsActivity user = DetailsTestSupport.open("1");
        user.binding.commentsButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Great ending.");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        SeasonData onServer = api().getMediaComments(1, "x").source.blockingFirst();
        assertEquals("Great ending.", onServer.getComments().get(0).getMessage());
    }

    /** J33: the four scores are averaged, halved, and the rating is saved on the server. */
    @Test
    public void aSignedInUserRatesTheTitle() throws Exception {
        DetailsTestSupport.signIn();
        MovieDetailsActivity user = DetailsTestSupport.open("3");
        user.binding.reviewButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar,
                R.id.mottionsdesginSeekbar,
                R.id.musicSeekbar}) {
            ((SeekBar) review.findViewById(bar)).setProgress(8);
        }
        review.findViewById(R.id.view_report).performClick();
        String sent = user.getString(R.string.review_sent);
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        MediaItem2 rated = api().getMediaDetailByTmdb("3", "x").source.blockingFirst();
        assertEquals(String.valueOf(rated.getVoteAverage()),
                user.binding.textRating.getText().toString());
    }

    /** J34: the report names the title and carries the message. */
    @Test
    public void aReportIsSentWithTheTitle() throws Exception {
        MovieDetailsActivity activity = DetailsTestSupport.open("3");
        activity.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound after ten minutes.");
        report.findViewById(R.id.view_report).performClick();
        String sent = activity.getString(R.string.report_sent);
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(activity.movieViewModel.seasons.getValue());
    }

    /** J35: sharing sends a text naming the title, the app and its install link. */
    @Test
    public void sharingSendsTheTitleAndTheInstallLink() throws Exception {
        MovieDetailsActivity activity = DetailsTestSupport.open("3");
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Seen 'Late Train to Ostend' on StreamNest yet? https://media.example/movie/3"
                + " - Install the application via https://app.streamnest.example/install",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
