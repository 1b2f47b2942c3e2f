/*
 * Drives a live channel's details screen the way a user would. Each test starts the main screen
 * and opens a channel by name through the open helper. It then clicks the screen's buttons and
 * checks the activity started, the dialog shown, the local watchlist or the latest toast. The
 * backend rule is a field, so each test gets its own instance. The second test saves changed
 * settings partway through, so its premium check runs before ads are switched on and the free
 * channel after.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.HomeFragment2;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;

import df.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import playback.PlaybackRecord;

import repository.AppComponent;

import settings.SettingsResponse;

/**
 * A live channel's screen, opened from the home's live channels list: it shows the channel,
 * plays a free one through the player chooser, keeps a guest's favorite on the device, shares it
 * and reports it; a premium one is refused to a guest, and with ads on a free one waits for an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /**
     * Fully qualified name of the in-app player activity that a pick of the chooser's
     * easyplexPlayer entry must start.
     */
    private static final String PLAYER = "com.galvevik.app.ui.player.activities.EasyPlexMainPlayer";

    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    @Test
    public void showsPlaysSavesSharesAndReportsAFreeChannel() throws Exception {
        BaseActivity main = MainScreen.start();
        Activity activity = open(main, "Northlight News 24");
        assertEquals("Northlight News 24",
                ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

        activity.findViewById(R.id.play_button).performClick();
        // The play button shows the player chooser dialog; clicking its easyplexPlayer view is
        // what starts the activity asserted next.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(PLAYER, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppComponent store = AppInjector.component.get(AppComponent.class);
        activity.findViewById(R.id.favorite_button).performClick();
        // The favorite may be stored after the click returns, so the test polls the local
        // watchlist for channel 301 rather than asserting at once.
        await(() -> store.watchlist.isFavorite(301));

        activity.findViewById(R.id.share_button).performClick();
        // The share button starts a send intent whose text holds the channel name, a link built
        // from the channel id 301 and an install link, with the spacing exactly as asserted.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("Seen  'Northlight News 24' on StreamNest  yet ?https://media.example/streaming/301"
                + " -  Install the application via https://app.streamnest.example/install",
                send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.report_button).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The picture freezes.");
        // The report text is typed into et_post before view_report is clicked; the test waits for
        // the dialog to hide, then expects the success toast.
        report.findViewById(R.id.view_report).performClick();
        await(() -> !report.isShowing());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());

        // Kite Music Live's link is a hosting page: the quality picked of the two it names plays.
        Activity hosted = open(main, "Kite Music Live");
        hosted.findViewById(R.id.play_button).performClick();
        // The quality list shows only after the hosting page is read, so the test waits until the
        // latest dialog is an AlertDialog. Item 1 is the second of the two qualities, which the
        // 1080p URL below confirms.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // The player gets the chosen link inside a PlaybackRecord parcelable under the
        // easyplex_media_key extra.
        PlaybackRecord record = shadowOf(hosted).getNextStartedActivity().getParcelableExtra("easyplex_media_key");
        assertEquals("https://host.streamnest.example/watch/two-qualities/1080p.mp4", record.getVideoUrl());
    }

    @Test
    public void aPremiumChannelIsRefusedToAGuestAndWithAdsOnAFreeOnePlaysAfterAnAd() throws Exception {
        BaseActivity main = MainScreen.start();
        Activity premium = open(main, "Harbor Sports");
        premium.findViewById(R.id.play_button).performClick();
        // For a guest, play on a premium channel shows the dialog holding bt_getcode and starts no
        // activity.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        assertNull(shadowOf(premium).getNextStartedActivity());

        AppSession session = AppInjector.component.get(AppSession.class);
        SettingsResponse settings = session.getSettings();
        // Setting watchAdsToUnlock to 1 and saving the settings back into the session makes the
        // next free channel ask for an ad before the chooser.
        settings.watchAdsToUnlock = 1;
        session.save(settings);
        Activity free = open(main, "Northlight News 24");
        free.findViewById(R.id.play_button).performClick();
        // With ads on, play alone starts nothing. The watch-ads view must be clicked, and the main
        // looper idled, before the chooser dialog is there to click.
        assertNull(shadowOf(free).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(PLAYER, shadowOf(free).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the channel of this name from the home's live channels list, once its details show. */
    private static Activity open(BaseActivity main, String name) throws Exception {
        // The live channels button shows a dialog whose rv_movies_genres list is read from the
        // home's adapter. The helper waits for all three channels, then idles the looper so the
        // rows are laid out before one is tapped.
        HomeFragment2 home = MainScreen.home(main);
        home.binding.listsBinding.buttonLiveChannels.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // The channel name must be one of the three: the search walks the adapter's current list
        // from row 0 and has no end check.
        int row = 0;
        while (!name.equals(home.adapter.getCurrentList().get(row).getName())) {
            row++;
        }
        MainScreen.tap(list, row);
        // MainScreen.next returns the activity the tap started. Its title is bound later, so the
        // helper waits for non-empty text before returning it.
        Activity activity = MainScreen.next(main);
        TextView title = activity.findViewById(R.id.text_title);
        await(() -> title.length() > 0);
        return activity;
    }
}
