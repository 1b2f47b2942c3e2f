package app.episodes;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import df.AppSession;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playback.PlaybackRecord;

import settings.SettingsResponse;

/**
 * On the home's featured rows: with ads on, a guest watches the rewarded ad of the
 * settings' network, then picks a movie's server and plays it in the app; a premium title shows
 * a guest the premium dialog, and a series plays a server of its first episode.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerOptionsAdapterTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void aGuestWatchesTheRewardedAdThenPlaysTheFeaturedMoviesSecondServer() throws Exception {
        BaseActivity main = MainScreen.start();
        RecyclerView featured = featured(main);
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.watchAdsToUnlock = 1;
        session.save(settings);

        // The Lighthouse Keeper's Map: the AdMob ad the settings name, then server 2, in the app.
        featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        PlayerOptionsAdapter adapter = (PlayerOptionsAdapter) featured.getAdapter();
        await(() -> adapter.rewardedAd != null);
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();

        assertEquals("https://cdn.streamnest.example/movies/1/720.mp4", played(main).getVideoUrl());
    }

    @Test
    public void aPremiumTitleIsRefusedToAGuestAndTheSeriesPlaysItsFirstEpisode() throws Exception {
        BaseActivity main = MainScreen.start();
        RecyclerView featured = featured(main);

        // Copper Sky is for subscribers; a tap on its poster presses play.
        featured.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.poster_image).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Harbor Lights: its first episode's server, in the app.
        featured.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.action_button).performClick();
        pick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals("https://cdn.streamnest.example/series/101/1/1/master.m3u8", played(main).getVideoUrl());
    }

    /**
     * With the settings' web-view ad on, the ad page shows for ten seconds
     * before the movie's servers; its hosted server resolves to one quality, offered in the
     * player chooser, whose Web Video Caster row opens it.
     */
    @Test
    public void theWebViewAdRunsThenTheHostedServersOneQualityGoesToThePlayerChosen() throws Exception {
        BaseActivity main = MainScreen.start();
        RecyclerView featured = featured(main);
        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.episodeWebview = 1;
        session.save(settings);

        featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_button).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf((WebView) ad.findViewById(R.id.webViewVideoBeforeAds)).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ad.isShowing());
        pick(2);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.webCast) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.webCast).performClick();

        Intent caster = shadowOf(main).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", caster.getPackage());
        assertEquals("https://host.streamnest.example/watch/one-quality/720p.mp4", caster.getDataString());
    }

    /**
     * A featured anime's first episode has a hosted server of two qualities; the
     * one picked goes to the player chooser, whose MX Player row opens it for that episode.
     */
    @Test
    public void aFeaturedAnimesHostedServerPlaysThePickedQualityOfItsFirstEpisode() throws Exception {
        BaseActivity main = MainScreen.start();
        RecyclerView featured = featured(main);

        // Moss & Ember: its first episode's second server, then its 1080p quality.
        featured.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.action_button).performClick();
        pick(1);
        await(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        pick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();

        Intent mx = shadowOf(main).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("https://host.streamnest.example/watch/two-qualities/1080p.mp4", mx.getDataString());
        assertEquals("Damp Matches", mx.getStringExtra("title"));
    }

    /** Picks the server at position in the server list shown. */
    private static void pick(int position) {
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getChildAt(position), position, position);
    }

    /** The record of what the in-app player was started with. */
    private static PlaybackRecord played(BaseActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("easyplex_media_key");
    }

    /** The home's featured row, once it holds the four featured titles, laid out on a phone. */
    private static RecyclerView featured(BaseActivity main) throws InterruptedException {
        RecyclerView featured = home(main).binding.featuredList;
        await(() -> featured.getAdapter().getItemCount() == 4);
        featured.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        featured.layout(0, 0, 1080, 1920);
        return featured;
    }
}
