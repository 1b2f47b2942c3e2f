package com.galvevik.app.ui.streaming;

import static browse.MainScreen.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiService;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;

import df.AppSession;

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

import settings.SettingsResponse;

/**
 * J28: a live channel's screen, after the app has started from the splash (nothing in the app
 * opens it; it is opened with the channel, as its callers would): it shows the channel, plays a
 * free one through the player chooser, keeps a guest's favorite on the device, shares it and
 * reports it; a premium one is refused to a guest, and with ads on a free one waits for an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    private static final String SCREEN = "com.galvevik.app.ui.streaming.StreamingetailsActivity";
    private static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";

    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void showsPlaysSavesSharesAndReportsAFreeChannel() throws Exception {
        MainScreen.start();
        Activity activity = open("301");
        assertEquals("Northlight News 24",
                ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

        activity.findViewById(R.id.play_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(PLAYER, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppComponent store = AppInjector.component.get(AppComponent.class);
        activity.findViewById(R.id.favorite_button).performClick();
        await(() -> store.watchlist.isFavorite(301));

        activity.findViewById(R.id.share_button).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("Seen  'Northlight News 24' on StreamNest  yet ?https://media.example/streaming/301"
                + " -  Install the application via https://app.streamnest.example/install",
                send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.report_button).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The picture freezes.");
        report.findViewById(R.id.view_report).performClick();
        await(() -> !report.isShowing());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPremiumChannelIsRefusedToAGuestAndWithAdsOnAFreeOnePlaysAfterAnAd() throws Exception {
        MainScreen.start();
        Activity premium = open("302");
        premium.findViewById(R.id.play_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        assertNull(shadowOf(premium).getNextStartedActivity());

        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        settings.watchAdsToUnlock = 1;
        session.save(settings);
        Activity free = open("301");
        free.findViewById(R.id.play_button).performClick();
        assertNull(shadowOf(free).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(PLAYER, shadowOf(free).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the channel with this id (extra "movie") and waits for its details. */
    private static Activity open(String id) throws Exception {
        Class<? extends Activity> screen = Class.forName(SCREEN).asSubclass(Activity.class);
        ApiService api = AppInjector.component.get(ApiService.class);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SCREEN)
                .putExtra("movie", api.getStreamDetail(id, "x").source.blockingFirst());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView title = activity.findViewById(R.id.text_title);
        await(() -> title.length() > 0);
        return activity;
    }
}
