/*
 * Starts a Cast session on a device named "Living room", then drives the app's popup menu to hand
 * media to that session's remote client. The first test plays one episode now, checks the expanded
 * controls, queues a second episode and ends the session to check the queue is kept detached. The
 * second test plays a live channel now from its details screen. The sessions field lets the After
 * method end any session a test left open, and menuItem finds the popup's ListView through listIn.
 */
package com.galvevik.app.ui.player.cast;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.queue.QueueDataProvider;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.player.PinnedTitles;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;
import com.galvevik.app.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * With a Cast session started, an episode is offered to the device through the queue menu:
 * played now (the expanded controls show it), then another added to the queue; the queue outlives
 * the session that ends; a live channel is played now on the device from its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CastPlaybackTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();
    /**
     * Set by each test, so the teardown can reach the session manager.
     */
    private SessionManager sessions;

    @After
    public void endSession() {
        // A test that fails before its own end call would otherwise leave a current session
        // behind.
        if (sessions != null && sessions.getCurrentCastSession() != null) {
            sessions.endCurrentSession(true);
        }
    }

    @Test
    public void anEpisodePlaysNowOnTheDeviceAndAnotherJoinsTheQueue() throws Exception {
        sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        // The session is started before any screen opens, because the menus used below appear only
        // while a Cast session exists.
        CastSession living = sessions.startSession("Living room");
        SerieDetailsActivity serie = PinnedTitles.open(PinnedTitles.SERIES, SerieDetailsActivity.class);
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        await(() -> episodes.getAdapter() != null && episodes.getChildCount() == 2);

        episodes.getChildAt(0).findViewById(R.id.episode_play).performClick();
        // The episode's tap shows a popup menu rather than the player chooser; "Play now" loads it
        // on the device as the first queue item.
        menuItem("Play now");
        List<MediaQueueItem> queue = living.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertTrue(queue.get(0).media.getContentId().endsWith("/series/101/1/1/master.m3u8"));
        // Playing now starts the expanded controls, which are built from the recorded intent to
        // read the title and device shown.
        Intent controls = shadowOf(serie).getNextStartedActivity();
        ExpandedControlsActivity screen = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertEquals("The Low Tide", ((TextView) screen.findViewById(R.id.cast_title)).getText().toString());
        assertEquals("Playing on Living room", ((TextView) screen.findViewById(R.id.cast_device)).getText().toString());

        // The second episode, on its first server, goes to the end of the queue.
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 0 picks the second episode's first server before the queue menu shows.
        servers.performItemClick(servers.getChildAt(0), 0, 0);
        menuItem("Add to queue");
        assertEquals(serie.getString(R.string.queue_item_added_to_queue), ShadowToast.getTextOfLatestToast());
        queue = living.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(2, queue.size());
        assertTrue(queue.get(1).media.getContentId().endsWith("/series/101/1/2/master.m3u8"));
        // The current media is still the first episode, so adding to the queue left playback
        // alone.
        assertTrue(living.getRemoteMediaClient().getMediaInfo().getContentId().endsWith("/series/101/1/1/master.m3u8"));

        // An ended session leaves its queue detached, to be played again.
        sessions.endCurrentSession(true);
        // The end of the session reaches the app on the main looper, so it is idled before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        QueueDataProvider detached = QueueDataProvider.getInstance(serie);
        // With the session gone, the provider keeps both items flagged detached rather than
        // dropping them.
        assertTrue(detached.detachedQueue);
        assertEquals(2, detached.getCount());
    }

    @Test
    public void aLiveChannelPlaysNowOnTheDevice() throws Exception {
        sessions = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager();
        CastSession living = sessions.startSession("Living room");
        BaseActivity main = MainScreen.start();
        MainScreen.home(main).binding.listsBinding.buttonLiveChannels.performClick();
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        // The live channels list shows in a dialog, and the test waits for all 3 channels to load.
        await(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the channel tapped; MainScreen.next gives the screen it starts.
        MainScreen.tap(channels, 1);
        StreamingetailsActivity channel = (StreamingetailsActivity) MainScreen.next(main);
        await(() -> channel.streamSource.playButton.hasOnClickListeners());

        // A free channel; with a Cast session its player sheet offers it to the device: "Play now".
        channel.streamSource.playButton.performClick();
        // With a session running, the in-app player choice shows the Cast popup instead of playing
        // locally.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        menuItem("Play now");
        assertEquals("https://live.streamnest.example/news24/index.m3u8",
                living.getRemoteMediaClient().getMediaInfo().getContentId());
        assertEquals(ExpandedControlsActivity.class.getName(),
                shadowOf(channel).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the item with this title in the popup menu shown last. */
    private static void menuItem(String title) {
        // Idling first lets the popup that the previous click shows appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's content view may wrap its list, so listIn searches the view tree for it.
        ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                // The row view comes from the adapter, because the popup's list may not have laid
                // out its children.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing title fails the test and names the item that was not found.
        throw new AssertionError("No menu item " + title);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth first: the loop runs only for a ViewGroup and returns the first ListView found in
        // child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // A leaf view that is not a ListView, or a group with none inside, gives null.
        return null;
    }
}
