package com.galvevik.app.ui.downloadmanager.ui.adddownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DownloadsTestBase;
import app.downloads.DownloadsFragment;
import app.home.clicks.HomeFragment2;
import app.model.DownloadInfo;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;

import df.AppSession;

import downloaddialog.AddDownloadDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServerViewModel;

import settings.SettingsResponse;

/**
 * A title's download button opens the add-download screen on its link, as does a
 * link pasted in the downloads tab's add screen; once fetched and added, the engine downloads it and the
 * downloads tab lists it with the server's bytes; a season's download follows each episode's access rule. A link
 * that cannot be read is told as invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDownloadActivityTest extends DownloadsTestBase {

    private HomeFragment2 home() throws Exception {
        main = MainScreen.start();
        return MainScreen.home(main);
    }

    /** Picks the option at index in the list dialog shown last. */
    private static void pick(int index) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(index), index, index);
        idle();
    }

    /**
     * Taps the screen's download button, picks the server at index, adds the download and runs
     * it; returns link's download as the downloads tab lists it.
     */
    private DownloadInfo download(Activity screen, View button, int server, String link) throws Exception {
        button.performClick();
        idle();
        pick(server);
        add(screen);
        runDownloads();
        return downloaded(link);
    }

    @Test
    public void aMovieEndsInTheDownloadsList() throws Exception {
        Activity movie = openFromHome(home().binding.pinnedList, "The Lighthouse Keeper's Map");
        until(() -> movie.findViewById(R.id.download_button).hasOnClickListeners());

        // Its third server is a hosting page: the one quality it names is downloaded.
        DownloadInfo file = download(movie, movie.findViewById(R.id.download_button), 2,
                "https://host.streamnest.example/watch/one-quality/720p.mp4");
        assertEquals("The Lighthouse Keeper's Map.mp4", file.fileName);
    }

    @Test
    public void aSeriesEpisodeAndAWholeSeasonEndInTheDownloadsList() throws Exception {
        Activity serie = openFromHome(home().binding.pinnedList, "Harbor Lights");
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        until(() -> episodes.getChildCount() > 0);

        episodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        idle();
        add(serie);
        // The second episode's embed page is no file: it is refused.
        episodes.getChildAt(1).findViewById(R.id.episode_download).performClick();
        idle();
        pick(1);
        assertEquals(serie.getString(R.string.about_no_stream_download), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(serie).getNextStartedActivity());
        // The season download: the second season's two episodes, each on its add screen.
        serie.findViewById(R.id.download_button).performClick();
        idle();
        pick(1);
        add(serie);
        add(serie);
        runDownloads();

        DownloadInfo episode = downloaded("https://cdn.streamnest.example/series/101/1/1/master.m3u8");
        assertEquals("Harbor Lights S1E1 The Low Tide", episode.description);
        // Named by the picked season, not the one on screen.
        assertEquals("Harbor Lights S2E1 Undertow",
                downloaded("https://cdn.streamnest.example/series/101/2/1/master.m3u8").description);
        assertEquals("Harbor Lights S2E2 Breakwater",
                downloaded("https://cdn.streamnest.example/series/101/2/2/master.m3u8").description);

        // Under "PremuimOnly" a guest's season download gets the premium dialog, as each episode's
        // download button does, and nothing downloads.
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.downloadAccess = "PremuimOnly";
        session.save(settings);
        serie.findViewById(R.id.download_button).performClick();
        idle();
        pick(0);
        assertNull(shadowOf(serie).getNextStartedActivity());
        ArrayList<View> shown = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(shown,
                serie.getString(R.string.player_premium_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void anAnimeEpisodeEndsInTheDownloadsList() throws Exception {
        Activity anime = openFromHome(home().binding.rowSection, "Sky Forge Academy");
        RecyclerView episodes = anime.findViewById(R.id.recycler_view_episodes);
        until(() -> episodes.getChildCount() > 1);

        DownloadInfo episode = download(anime, episodes.getChildAt(1).findViewById(R.id.download_button), 0,
                "https://cdn.streamnest.example/animes/201/1/2/master.m3u8");
        assertEquals("Sky Forge Academy S1E2 Rivets and Rivals", episode.description);
    }

    @Test
    public void aLinkPastedOnTheDownloadsTabIsDownloadedAndOneWithNoHostIsToldInvalid() throws Exception {
        DownloadsFragment tab = downloadsTab();
        tab.getView().<Toolbar>findViewById(R.id.toolbar).getMenu()
                .performIdentifierAction(R.id.add_download_menu, 0);
        AddDownloadActivity screen = (AddDownloadActivity) MainScreen.next(main);
        AddDownloadDialog dialog = screen.presenter;

        dialog.binding.url.setText("http://");
        dialog.binding.fetchButton.performClick();
        until(() -> dialog.viewModel.state.getValue().status == ServerViewModel.Status.ERROR);
        assertEquals(app.getString(R.string.fetch_error_invalid_url, "http://"), dialog.binding.urlLayout.getError());
        assertTrue(dialog.binding.fetchButton.isEnabled());

        // A link pasted from the clipboard is fetched at once.
        String link = "https://cdn.streamnest.example/movies/5/1080.mp4";
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", link));
        dialog.binding.urlLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        idle();
        pick(0);
        assertEquals(link, dialog.binding.url.getText().toString());
        until(() -> dialog.viewModel.state.getValue().status == ServerViewModel.Status.FETCHED);
        assertNull(dialog.binding.urlLayout.getError());
        assertEquals("1080.mp4", dialog.binding.fileName.getText().toString());
        dialog.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runDownloads();

        downloaded(link);
    }
}
