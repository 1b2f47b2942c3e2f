/*
 * Drives the anime flow end to end against the replacement backend. The first test walks from the
 * home's first anime row through the details screen, its episode list, the player chooser and the
 * in-app player's sources panel, and checks each started intent and its extras. The second test
 * calls the view model directly to load the anime and page its seasons. The third posts a review
 * and a comment, first as a guest and then after logging in. loadSettings runs before each test
 * and stores the server's settings, and the field helper reads the private fields of
 * PlaybackRecord.
 */
package com.galvevik.app.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.HomeFragment2;
import app.reviews.ReviewResponse;
import app.support.AppConfig;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.viewmodels.AnimeViewModel;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.f_2;

import details.DetailsAdapter;

import df.AppSession;
import df.PremiumManager;

import episodes.Episode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.MediaItem2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

import repository.AppComponent;

/**
 * A tap on an anime of the home opens its details screen, which shows the anime and the
 * episodes of its first season, and a tap on an episode's play starts the app's player on it (for
 * a hosting page's link, on the quality and in the player picked); the anime, its paged
 * seasons, its comments and its rating come from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {

    /**
     * The details activity is named as a string and loaded with Class.forName in the first test.
     * It must match the component that the home's tap starts, which the test also checks against
     * AnimeDetailsActivity.
     */
    private static final String SCREEN = "com.galvevik.app.ui.animes.AnimeDetailsActivity";

    /**
     * Supplies the server the screens and view models talk to; its data gives the anime, seasons,
     * links and comments asserted below.
     */
    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /**
     * Fetches the settings with AppConfig.apiKey and saves them in AppSession, blocking on
     * blockingFirst so they are stored before any screen or view model is created.
     */
    @Before
    public void loadSettings() {
        // The settings the splash stores first: the API code every request carries.
        AppInjector.component.get(AppSession.class).save(AppInjector.component.get(AppComponent.class)
                .requestInterface.getSettings(AppConfig.apiKey).source.blockingFirst());
    }

    @Test
    public void homeTapOpensTheAnimeAndItsEpisodePlays() throws Exception {
        BaseActivity base = MainScreen.start();
        HomeFragment2 home = MainScreen.home(base);
        MainScreen.await(() -> home.rowListAdapter.getItemCount() > 0);
        // row stays -1 if no home row has the type anime, and the assertTrue below then fails
        // instead of tapping a wrong row.
        int row = -1;
        // Scans the items in order and stops at the first anime row, so with several anime rows
        // the lowest index is tapped.
        for (int i = 0; i < home.rowListAdapter.items.size(); i++) {
            if ("anime".equals(home.rowListAdapter.items.get(i).getType())) {
                row = i;
                break;
            }
        }
        assertTrue(row >= 0);
        MainScreen.tap(home.binding.rowSection, row);

        // getNextStartedActivity removes the recorded intent, so each started intent can be read
        // only once.
        Intent details = shadowOf(base).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The home passes the tapped item under the extra key movie, even for an anime; this
        // object supplies the expected title and episode count.
        MediaItem2 anime = details.getParcelableExtra("movie");
        assertEquals("anime", anime.getType());

        Class<?> screen = Class.forName(SCREEN);
        // buildActivity with the captured intent recreates the screen the tap asked for, and setup
        // takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), details).setup().get();
        RecyclerView episodes = activity.findViewById(R.id.recycler_view_episodes);
        // Episodes arrive asynchronously, so the test waits for a non-empty adapter before
        // comparing its count with the first season's episodes.
        MainScreen.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        assertEquals(anime.getName(), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(anime.getSeasons().get(0).getEpisodes().size(), episodes.getAdapter().getItemCount());

        // The list is measured and laid out by hand at 1080 by 4000 pixels so that view holders
        // exist for position 0 here and position 2 further down.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 4000);
        View first = episodes.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.play_button).performClick();
        // Idling the main looper lets the work the click posted run, so the chooser exists before
        // the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The shipped settings ask for the player chooser sheet: the in-app player.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galvevik.app.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        // The record travels under easyplex_media_key; its fields are private, so they are read
        // through the field helper.
        PlaybackRecord record = player.getParcelableExtra("easyplex_media_key");
        assertEquals("anime", field(record, "type"));
        // The expected link is the first video of the first episode of the first season, which is
        // the episode whose play button was tapped.
        assertEquals(anime.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), field(record, "videoUrl"));
        // The episode is kept in the watch history, which the anime offers to resume.
        MainScreen.await(() -> activity.findViewById(R.id.resume_layout).getVisibility() == View.VISIBLE);
        // The resume row shows the same title the record carried, which ties the history entry to
        // the played episode.
        assertEquals(field(record, "title"), ((TextView) activity.findViewById(R.id.resume_title)).getText().toString());

        // In the player, the third episode of the sources panel, a hosting page, plays its first quality.
        EasyPlexMainPlayer playing = Robolectric.buildActivity(EasyPlexMainPlayer.class, player).setup().get();
        // The sources panel opens in two steps: the button opens a bottom sheet, and its
        // option_sources row is clicked to fill the episodes recycler.
        playing.binding.sourcesButton.performClick();
        playing.bottomSheetDialog.findViewById(R.id.option_sources).performClick();
        MainScreen.await(() -> playing.binding.episodesRecycler.getAdapter() != null
                && playing.binding.episodesRecycler.getAdapter().getItemCount() == 3);
        // Position 2 is the third entry. The await compares only the URI path of the current media
        // item, so the host is not checked.
        MainScreen.tap(playing.binding.episodesRecycler, 2);
        MainScreen.await(() -> "/watch/two-qualities/720p.mp4".equals(
                playing.exoPlayer.getCurrentMediaItem().localConfiguration.uri.getPath()));
        // Leaving the player brings back the details activity, whose episode list and view holders
        // are reused below.
        playing.onBackPressed();

        // The third episode's one link is a hosting page of two qualities: the one picked opens
        // in each player of the chooser.
        episodes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.play_button).performClick();
        // The hosting link first shows a plain AlertDialog of qualities. performItemClick(1) picks
        // the second entry, which must be the 1080p file that url names.
        MainScreen.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        String url = "https://host.streamnest.example/watch/two-qualities/1080p.mp4";
        // rows and apps are parallel arrays: index i pairs a chooser row with the package its
        // intent must target.
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        String[] apps = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        // Each pass clicks a row on the latest dialog and expects one started intent that carries
        // the picked quality's URL as its data.
        for (int i = 0; i < rows.length; i++) {
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(apps[i], opened.getPackage());
            assertEquals(url, opened.getDataString());
        }
        // The in-app player row must carry the same URL, inside the PlaybackRecord rather than as
        // intent data.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(url, field(shadowOf(activity).getNextStartedActivity()
                .<PlaybackRecord>getParcelableExtra("easyplex_media_key"), "videoUrl"));
    }

    @Test
    public void theAnimeAndItsSeasonsLoadAndTheTabPagesTheChosenSeason() throws Exception {
        // The view model comes from the injected factory, so it uses the same backend as the
        // screens.
        AnimeViewModel viewModel = viewModel();
        viewModel.d("201");
        // anime is awaited because it is filled asynchronously after the call to d.
        MainScreen.await(() -> viewModel.anime.getValue() != null);
        MediaItem2 anime = viewModel.anime.getValue();
        assertEquals("Sky Forge Academy", anime.getName());
        String seasonId = anime.getSeasons().get(0).getId();

        // numbers reduces the episodes to their numbers, so the comparison checks order as well as
        // count.
        assertEquals(Arrays.asList(1, 2, 3), numbers(pages(viewModel, seasonId)));
        // A season the server does not have pages nothing.
        assertEquals(0, pages(viewModel, "999").size());
    }

    @Test
    public void ratingAndCommentsNeedASignedInUser() throws Exception {
        AppComponent api = AppInjector.component.get(AppComponent.class);
        DetailsAdapter reviews = new DetailsAdapter(api.requestInterface);
        // The one-element array lets the error lambda store what the guest's post fails with.
        Throwable[] refused = new Throwable[1];
        reviews.postReview("201", 8, "anime").subscribe(r -> { }, e -> refused[0] = e, () -> { });
        MainScreen.await(() -> refused[0] != null);

        PremiumManager tokens = AppInjector.component.get(PremiumManager.class);
        // Logging in and saving the result in PremiumManager makes the second post succeed where
        // the first, made with no saved login, was refused.
        tokens.save(api.requestInterface.login("demo@streamnest.example", "demo1234").source.blockingFirst());
        Integer user = tokens.getLogin().getUser().getId();
        ReviewResponse review = reviews.postReview("201", 8, "anime").source.blockingFirst();
        assertNotNull(review);
        // The comment goes through the repository rather than the adapter, and blockingFirst makes
        // it finish before the comments are loaded.
        api.repository.addComment("Best airships ever.", "201").source.blockingFirst();

        AnimeViewModel viewModel = viewModel();
        // loadComments takes the id as an int, while postReview and addComment took the string
        // "201".
        viewModel.loadComments(201);
        MainScreen.await(() -> viewModel.commentsLiveData.getValue() != null);
        assertEquals(1, viewModel.commentsLiveData.getValue().getComments().size());
        // The single comment's userId must equal the id taken from the saved login.
        assertEquals(user, viewModel.commentsLiveData.getValue().getComments().get(0).getUserId());
    }

    private static AnimeViewModel viewModel() {
        // Each call creates a fresh AnimeViewModel, so no two tests share one.
        return AppInjector.component.get(ViewModelProvider.Factory.class).create(AnimeViewModel.class);
    }

    /** The episodes the episodes tab pages for the season. */
    private static List<Episode> pages(AnimeViewModel viewModel, String seasonId) throws Exception {
        // The LiveData is observed forever and never unsubscribed, and each emitted PagedList is
        // appended to seen.
        LiveData<PagedList<Episode>> pages = new f_2(viewModel, 2).invoke(seasonId);
        List<PagedList<Episode>> seen = new ArrayList<>();
        pages.observeForever(seen::add);
        MainScreen.await(() -> !seen.isEmpty());
        // The last emission is copied into a new list. For the unknown season "999" an emission
        // must still arrive, empty, or the await never ends.
        return new ArrayList<>(seen.get(seen.size() - 1));
    }

    private static List<Integer> numbers(List<Episode> episodes) {
        List<Integer> numbers = new ArrayList<>();
        for (Episode episode : episodes) {
            numbers.add(episode.getEpisodeNumber());
        }
        return numbers;
    }

    /** A field of the player's record, as it travels in the intent. */
    private static Object field(PlaybackRecord record, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on PlaybackRecord itself, and setAccessible
        // lifts the private access check.
        java.lang.reflect.Field field = PlaybackRecord.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(record);
    }
}
