package com.galvevik.app.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import browse.MainScreen;

import app.home.clicks.HomeFragment2;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;
import com.google.gson.Gson;

import df.AppSession;
import df.PremiumManager;

import java.time.Duration;

import media.MediaItem2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import playback.PlaybackRecord;

import settings.SettingsResponse;

/**
 * The series screen the home opens, its seasons and episodes, playing and
 * downloading an episode or a season; the single-episode screen a new-episode notification opens.
 * The screens are named by class, as the home names them: where they are not in the build yet,
 * the tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {

    private static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";
    private static final String ADD_DOWNLOAD =
            "com.galvevik.app.ui.downloadmanager.ui.adddownload.AddDownloadActivity";

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    private HomeFragment2 home;

    @Test
    public void theHomeOpensASeriesWhoseEpisodePlays() throws Exception {
        BaseActivity base = start();
        // The pinned row holds the series "Harbor Lights" after the two movies.
        home.binding.pinnedList.getChildAt(2).performClick();
        Intent details = shadowOf(base).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity serie = show(details);

        assertEquals("Harbor Lights", text(serie, R.id.title_text));
        assertEquals("Seasons: 2", text(serie, R.id.seasons_count_text));
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        assertEquals(2, episodes.getAdapter().getItemCount());
        assertEquals("1. The Low Tide", text(episodes.getChildAt(0), R.id.episode_title));
        RecyclerView related = serie.findViewById(R.id.related_recycler_view);
        MainScreen.await(() -> related.getAdapter() != null && related.getChildCount() > 0);
        assertEquals("Signal Lost", text(related.getChildAt(0), R.id.related_title));

        // Play, then the in-app player in the chooser sheet (the settings ask for the sheet).
        episodes.getChildAt(0).findViewById(R.id.episode_play).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = shadowOf(serie).getNextStartedActivity();
        assertEquals(PLAYER, player.getComponent().getClassName());
        PlaybackRecord record = player.getParcelableExtra("easyplex_media_key");
        assertTrue(videoUrl(record).endsWith("/series/101/1/1/master.m3u8"));
        // The episode is kept in the watch history, which the series offers to resume.
        MainScreen.await(() -> "S01E1 : The Low Tide".equals(text(serie, R.id.resume_title)));
        assertEquals(View.VISIBLE, serie.findViewById(R.id.resume_layout).getVisibility());

        // The second episode's hosted server resolves to one quality, which the chooser opens in
        // MX Player.
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        idle();
        pick(2);
        MainScreen.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = shadowOf(serie).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("https://host.streamnest.example/watch/one-quality/720p.mp4", mx.getDataString());
        assertEquals("Fog Bell", mx.getStringExtra("title"));
    }

    /** Resuming an episode of several servers plays the server picked, in the app's player or straight. */
    @Test
    public void aResumedEpisodePlaysTheServerPicked() throws Exception {
        start();
        Activity serie = show(details("Harbor Lights"));
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        idle();
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        shadowOf(serie).getNextStartedActivity();
        MainScreen.await(() -> "S01E2 : Fog Bell".equals(text(serie, R.id.resume_title)));

        // The resumed episode's fourth server, in the chooser sheet's in-app player.
        serie.findViewById(R.id.resume_button).performClick();
        MainScreen.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pick(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        PlaybackRecord record = shadowOf(serie).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(videoUrl(record).endsWith("/series/101/1/2/720.mp4"));

        // With no chooser in the settings, the server picked plays straight away.
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.playerChooser = 0;
        session.save(settings);
        serie.findViewById(R.id.resume_button).performClick();
        MainScreen.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        pick(3);
        record = shadowOf(serie).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertTrue(videoUrl(record).endsWith("/series/101/1/2/720.mp4"));
    }

    @Test
    public void episodesAndSeasonsDownloadAsTheSettingsAllow() throws Exception {
        start();
        Activity serie = show(details("Harbor Lights"));
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);

        // Download access "Free": the episode's link (on its first server) goes to the download screen.
        episodes.getChildAt(1).findViewById(R.id.episode_download).performClick();
        idle();
        pick(0);
        Intent download = shadowOf(serie).getNextStartedActivity();
        assertEquals(ADD_DOWNLOAD, download.getComponent().getClassName());
        assertTrue(download.getDataString().endsWith("/series/101/1/2/master.m3u8"));

        // The season download: the second season's two episodes.
        serie.findViewById(R.id.download_button).performClick();
        idle();
        pick(1);
        MainScreen.await(() -> shadowOf(serie).peekNextStartedActivity() != null);
        // Robolectric hands the started screens back newest first.
        assertTrue(shadowOf(serie).getNextStartedActivity().getDataString().endsWith("/series/101/2/2/master.m3u8"));
        assertTrue(shadowOf(serie).getNextStartedActivity().getDataString().endsWith("/series/101/2/1/master.m3u8"));

        // Downloads switched off in the settings: nothing starts, the user is told.
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.enableDownload = 0;
        session.save(settings);
        episodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        idle();
        assertNull(shadowOf(serie).getNextStartedActivity());
        assertTrue(shows(ShadowDialog.getLatestDialog(), serie.getString(R.string.download_disabled)));
    }

    @Test
    public void anEpisodeTheSeriesKeepsFromDownloadIsRefused() throws Exception {
        start();
        Activity serie = show(details("Signal Lost"));
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        assertEquals(3, episodes.getAdapter().getItemCount());
        episodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        idle();
        assertNull(shadowOf(serie).getNextStartedActivity());
        assertEquals(serie.getString(R.string.download_is_currently_not_available_for_this_media),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInUserListsCommentsReportsAndRatesTheSeries() throws Exception {
        start();
        ApiService api = AppInjector.component.get(ApiService.class);
        AppInjector.component.get(PremiumManager.class)
                .save(api.login("demo@streamnest.example", "demo1234").source.blockingFirst());
        Activity serie = show(details("Harbor Lights"));
        String key = AppInjector.component.get(AppSession.class).getSettings().apiKey;

        // My list, online: added on the server, and the heart says so.
        serie.findViewById(R.id.favorite_button).performClick();
        MainScreen.await(() -> serie.getString(R.string.added_mylist).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, (int) api.checkSerieFavorite("101").source.blockingFirst().getStatus());

        // A comment, then the series' comments listed again with it.
        serie.findViewById(R.id.comments_button).performClick();
        idle();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView commentList = comments.findViewById(R.id.rv_comments);
        MainScreen.await(() -> commentList.getAdapter() != null);
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Watch it for the fog bell.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        MainScreen.await(() -> commentList.getAdapter() != null && commentList.getAdapter().getItemCount() == 1);
        assertEquals(1, api.getSeriesDetailComments(101, key).source.blockingFirst().getComments().size());
        assertEquals("1 " + serie.getString(R.string.comments_size), text(comments.getWindow().getDecorView(),
                R.id.comment_total));

        // A report: the sheet closes once the server has it.
        serie.findViewById(R.id.report_button).performClick();
        idle();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode 2 stops at 10 minutes.");
        report.findViewById(R.id.view_report).performClick();
        MainScreen.await(() -> !report.isShowing());
        assertEquals(serie.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());

        // A rating of 8 (all four bars at 8): the dialog closes once the server has it.
        serie.findViewById(R.id.rate_button).performClick();
        idle();
        Dialog review = ShadowDialog.getLatestDialog();
        for (int bar : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) review.findViewById(bar)).setProgress(8);
        }
        review.findViewById(R.id.view_report).performClick();
        MainScreen.await(() -> !review.isShowing());
        assertEquals(serie.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app from the splash, up to its home. */
    private BaseActivity start() throws Exception {
        BaseActivity base = MainScreen.start();
        home = MainScreen.home(base);
        MainScreen.await(() -> home.seriesListAdapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return base;
    }

    /** The intent the home opens the series named name with. */
    private Intent details(String name) {
        for (MediaItem2 item : home.seriesListAdapter.items) {
            if (name.equals(item.getName())) {
                return new Intent().setClass(home.requireContext(), SerieDetailsActivity.class)
                        .putExtra("movie", item);
            }
        }
        throw new AssertionError("No series " + name + " on the home");
    }

    /** Shows the series screen of the intent, once its episodes are listed. */
    private Activity show(Intent details) throws Exception {
        Activity serie = Robolectric.buildActivity(SerieDetailsActivity.class, details).setup().get();
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        MainScreen.await(() -> episodes.getAdapter() != null && episodes.getChildCount() > 0);
        return serie;
    }

    /** Picks the option at index in the list dialog shown last. */
    private static void pick(int index) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(index), index, index);
        idle();
    }

    /** Whether the dialog shows this text. */
    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String videoUrl(PlaybackRecord record) {
        return new Gson().toJsonTree(record).getAsJsonObject().get("video_url").getAsString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
