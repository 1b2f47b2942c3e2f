/*
 * Movies are opened the way a user reaches them, through DetailsTestSupport.openMovie, which goes
 * through the home's latest row. Each test then clicks a button on the screen's binding or works
 * in the dialog that ShadowDialog reports last. Results are checked against the local favorites
 * DAO, against ApiService calls, or against the latest toast's text. Signing in saves a login into
 * PremiumManager, and openMovie is called again afterwards. In two tests the guest case runs first
 * on its own screen, so that one test covers the behaviour both with and without an account.
 */
package com.galvevik.app.ui.moviedetails;

import static browse.MainScreen.await;
import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.api;
import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.openMovie;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;

import media.MediaItem2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import repository.AppComponent;

import seasons.SeasonData;

/** On the movie screen: favourites, comments, rating, report and share. */
@RunWith(RobolectricTestRunner.class)
public class MovieActionsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Backend
     * rule instance.
     */
    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /** A guest's heart keeps the title on the device; a signed-in user's on the server. */
    @Test
    public void theHeartSavesTheTitleLocallyForAGuestAndOnTheServerWhenSignedIn() throws Exception {
        // The same store instance is queried for both the guest and the signed-in user, so the
        // last assertion sees the guest's earlier removal.
        AppComponent store = AppInjector.component.get(AppComponent.class);
        MovieDetailsActivity guest = openMovie("Orbit of Small Things");
        guest.binding.favoriteButton.performClick();
        // 4 is the id this title must have in the favorites DAO; the save is awaited rather than
        // assumed on the click.
        await(() -> store.favoritesDao.isFavorite(4));
        // A second tap on the heart must undo the first, leaving no local favourite.
        guest.binding.favoriteButton.performClick();
        await(() -> !store.favoritesDao.isFavorite(4));

        // Signing in comes before a new screen is opened for the user; the guest's screen is not
        // reused.
        DetailsTestSupport.signIn();
        MovieDetailsActivity user = openMovie("Orbit of Small Things");
        user.binding.favoriteButton.performClick();
        // The flag changes on the click itself, while the server's record is awaited on the next
        // line.
        assertTrue(user.isFavorite);
        // The API's favourite check for "4" must come back with status 1 once the server has
        // stored it.
        await(() -> api().checkMovieFavorite("4").source.blockingFirst().getStatus() == 1);
        // A signed-in heart must not also write to the device's favourites.
        assertFalse(store.favoritesDao.isFavorite(4));
    }

    /** Comments need a signed-in user, who sees the title's comments and adds one. */
    @Test
    public void aSignedInUserReadsAndPostsComments() throws Exception {
        MovieDetailsActivity guest = openMovie("The Lighthouse Keeper's Map");
        guest.binding.commentsButton.performClick();
        // A guest gets only the login-required toast and no comments sheet.
        assertEquals(guest.getString(R.string.movie_login_required),
                ShadowToast.getTextOfLatestToast());

        DetailsTestSupport.signIn();
        MovieDetailsActivity user = openMovie("The Lighthouse Keeper's Map");
        user.binding.commentsButton.performClick();
        // The comments sheet is taken as the latest dialog the click showed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        // The title begins with one comment on the server, so a count of 1 shows the list has
        // loaded.
        await(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Great ending.");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // A second item must appear in the sheet's list after posting, without reopening it.
        await(() -> list.getAdapter().getItemCount() == 2);
        SeasonData onServer = api().getMediaComments(1, "x").source.blockingFirst();
        // The new comment must come first in what the server returns for media 1.
        assertEquals("Great ending.", onServer.getComments().get(0).getMessage());
    }

    /**
     * The four scores, each up to 10, are averaged, added to the title's rating and halved;
     * the server takes even the highest marks, and the title's new average shows.
     */
    @Test
    public void aSignedInUserRatesTheTitleWithTheHighestMarks() throws Exception {
        DetailsTestSupport.signIn();
        MovieDetailsActivity user = openMovie("Late Train to Ostend");
        user.binding.reviewButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        // Each bar is set to its own getMax() rather than a fixed number, so the test gives the
        // highest mark whatever range the layout sets.
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar,
                R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            SeekBar seekBar = review.findViewById(bar);
            seekBar.setProgress(seekBar.getMax());
        }
        // On this dialog the view_report id is the submit button.
        review.findViewById(R.id.view_report).performClick();
        String sent = user.getString(R.string.review_sent);
        await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        MediaItem2 rated = api().getMediaDetailByTmdb("3", "x").source.blockingFirst();
        // The label must match String.valueOf of the server's new average exactly, so the screen
        // shows the value without its own formatting.
        assertEquals(String.valueOf(rated.getVoteAverage()),
                user.binding.textRating.getText().toString());
    }

    /** The report names the title, carries the message, and closes once answered. */
    @Test
    public void aReportIsSentWithTheTitle() throws Exception {
        // No sign-in comes first, so a guest can send a report.
        MovieDetailsActivity activity = openMovie("Late Train to Ostend");
        activity.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The dialog is filled in with the movie's title before anything is typed.
        assertEquals("Late Train to Ostend",
                ((TextView) report.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound after ten minutes.");
        report.findViewById(R.id.view_report).performClick();
        String sent = activity.getString(R.string.report_sent);
        await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // Once the sent toast has shown, the dialog must already be dismissed.
        assertFalse(report.isShowing());
    }

    /** Sharing sends a text naming the title, the app and its install link. */
    @Test
    public void sharingSendsTheTitleAndTheInstallLink() throws Exception {
        MovieDetailsActivity activity = openMovie("Late Train to Ostend");
        activity.binding.shareButton.performClick();
        // Sharing starts a chooser, and the send intent is carried inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The whole text is compared, so any change to its wording or to either link fails here.
        assertEquals("Seen 'Late Train to Ostend' on StreamNest yet? https://media.example/movie/3"
                + " - Install the application via https://app.streamnest.example/install",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
