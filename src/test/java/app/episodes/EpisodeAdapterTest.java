package app.episodes;

import static browse.MainScreen.await;
import static browse.MainScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import com.galvevik.app.ui.seriedetails.EpisodeDetailsActivity;

import java.util.List;

import model.EpisodeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

/**
 * On the home's latest episodes: a guest taps an episode, picks the app's own player in
 * the chooser the settings ask for and plays its link; its still opens its screen; a subscribers'
 * episode shows the premium dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeAdapterTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void aGuestPlaysALatestEpisodeInTheAppAndIsRefusedAPremiumOne() throws Exception {
        BaseActivity main = MainScreen.start();
        HomeFragment2 home = MainScreen.home(main);
        RecyclerView list = open(home, home.binding.listsBinding.buttonLatestEpisodes);
        List<EpisodeData> episodes = home.listAdapter.getCurrentList();
        int free = first(episodes, 0);
        int premium = first(episodes, 1);

        tap(list, free);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent played = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        PlaybackRecord record = played.getParcelableExtra("easyplex_media_key");
        assertEquals(episodes.get(free).getLink(), record.getVideoUrl());

        list.findViewHolderForAdapterPosition(free).itemView.findViewById(R.id.episode_image).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(EpisodeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(episodes.get(free).getId(), ((EpisodeData) details.getParcelableExtra("movie")).getId());

        tap(list, premium);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * For an anime: the tap loads the anime's episodes, and the quality chooser the settings
     * ask for lists the servers of its latest, the episode tapped; the second, a hosted link,
     * resolves to one quality, which the player chooser opens in VLC.
     */
    @Test
    public void aGuestPlaysTheLatestAnimeEpisodeFromTheServerPicked() throws Exception {
        BaseActivity main = MainScreen.start();
        HomeFragment2 home = MainScreen.home(main);
        RecyclerView list = open(home, home.binding.listsBinding.buttonAnimeEpisodes);
        EpisodeData latest = home.listAdapter.getCurrentList().get(0);

        tap(list, 0);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(latest.getServer(), servers.getAdapter().getItem(0));
        shadowOf(servers).performItemClick(1);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vlc) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent played = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", played.getPackage());
        assertEquals("https://host.streamnest.example/watch/one-quality/720p.mp4", played.getDataString());
        assertEquals(latest.getEpisodeName(), played.getStringExtra("title"));
    }

    /**
     * For an anime episode whose server is a hosting page of two qualities: the quality picked
     * plays in the app's own player picked in the chooser.
     */
    @Test
    public void aGuestPlaysTheQualityPickedOfAHostedAnimeEpisode() throws Exception {
        BaseActivity main = MainScreen.start();
        HomeFragment2 home = MainScreen.home(main);
        RecyclerView list = open(home, home.binding.listsBinding.buttonAnimeEpisodes);
        int row = 0;
        while (!"Storm Wall".equals(home.listAdapter.getCurrentList().get(row).getEpisodeName())) {
            row++;
        }

        tap(list, row);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(servers.getListView()).performItemClick(0);
        await(() -> ShadowDialog.getLatestDialog() != servers);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        PlaybackRecord record = shadowOf(main).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("https://host.streamnest.example/watch/two-qualities/1080p.mp4", record.getVideoUrl());
    }

    /** Opens the home's list of latest episodes behind button, once it shows its rows. */
    private static RecyclerView open(HomeFragment2 home, View button) throws InterruptedException {
        button.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        await(() -> list.getAdapter() == home.listAdapter && home.listAdapter.getItemCount() > 0);
        return list;
    }

    /** The position of the first episode whose premium flag is premium. */
    private static int first(List<EpisodeData> episodes, int premium) {
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getPremium() == premium) {
                return i;
            }
        }
        throw new AssertionError("No episode with premium " + premium);
    }
}
