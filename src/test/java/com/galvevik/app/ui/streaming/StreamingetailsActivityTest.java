package com.galvevik.app.ui.streaming;

import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.api;
import static com.galvevik.app.ui.moviedetails.DetailsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.moviedetails.DetailsTestSupport;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import repository.AppComponent;

import server.Server;

/**
 * J28: a live channel's screen shows the channel, plays a free one through the player choice,
 * refuses a premium one to a guest, keeps a guest's favorite on the device and shares it. The
 * screen is named by class name: it is in the build only once the merged f0_2 is, and until then
 * these tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    private static final String SCREEN = "com.galvevik.app.ui.streaming.StreamingetailsActivity";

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

    @Test
    public void showsPlaysSavesAndSharesAFreeChannel() throws Exception {
        Activity activity = open("301");
        assertEquals("Northlight News 24",
                ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

        activity.findViewById(R.id.play_button).performClick();
        AlertDialog players = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(players.getListView()).performItemClick(0);
        assertEquals("com.galvevik.app.ui.player.activities.EasyPlexMainPlayer",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppComponent store = AppInjector.component.get(AppComponent.class);
        activity.findViewById(R.id.favorite_button).performClick();
        waitFor(() -> store.watchlist.isFavorite(301));

        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Seen 'Northlight News 24' on StreamNest yet?"
                + " https://media.example/streaming/301 - Install the application via https://app.streamnest.example/install",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPremiumChannelIsRefusedToAGuest() throws Exception {
        Activity activity = open("302");
        activity.findViewById(R.id.play_button).performClick();
        assertEquals(activity.getString(R.string.movie_premium_only),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the channel with this id (extra "movie") and waits for its details. */
    private static Activity open(String id) throws Exception {
        Class<? extends Activity> screen = Class.forName(SCREEN).asSubclass(Activity.class);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SCREEN)
                .putExtra("movie", api().getStreamDetail(id, "x").source.blockingFirst());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView title = activity.findViewById(R.id.text_title);
        waitFor(() -> title.length() > 0);
        return activity;
    }
}
