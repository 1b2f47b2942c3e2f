/*
 * Opens the pinned series, taps the second episode's play button and picks its second server. It
 * checks that the started intent targets EmbedActivity, builds that activity from it and checks
 * that its WebView loaded the embed link with JavaScript enabled.
 */
package com.galvevik.app.ui.player.activities;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.ui.player.PinnedTitles;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An episode's embed server opens its link in the embedded web player. */
@RunWith(RobolectricTestRunner.class)
public class EmbedActivityTest {

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void anEmbedServerPlaysItsLinkInAWebView() throws Exception {
        SerieDetailsActivity serie = PinnedTitles.open(PinnedTitles.SERIES, SerieDetailsActivity.class);
        RecyclerView episodes = serie.findViewById(R.id.recycler_view_episodes);
        // Both episode rows must be bound, because the second row is read below.
        await(() -> episodes.getAdapter() != null && episodes.getChildCount() == 2);

        // The second episode's second server is an embedded page.
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second server; unlike the in-app flow, no player chooser follows and
        // the pick starts the activity at once.
        servers.performItemClick(servers.getChildAt(1), 1, 1);
        Intent intent = shadowOf(serie).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), intent.getComponent().getClassName());
        // The started activity is only recorded, so it is built and taken through its lifecycle
        // here from the captured intent.
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();

        // getLastLoadedUrl is the shadow's record of the last URL handed to the WebView.
        assertEquals("https://player.streamnest.example/embed/5002", shadowOf(embed.embedBinding.webView).getLastLoadedUrl());
        assertTrue(embed.embedBinding.webView.getSettings().getJavaScriptEnabled());
    }
}
