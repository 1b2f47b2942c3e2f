/*
 * Robolectric tests of the settings screen. openSettings reaches it from a home that start() opens
 * as a guest or signIn opens for the demo account. Each test acts on the screen and checks its
 * text and visibility, the dialogs read through ShadowDialog, the shared preferences read through
 * prefs(), and the local history table. The account, the plan and the plans list are awaited
 * because they arrive after the screen opens; the switch and the dialog buttons are checked at
 * once.
 */
package com.galvevik.app.ui.settings;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.next;
import static browse.MainScreen.signIn;
import static browse.MainScreen.start;
import static com.galvevik.app.ui.payment.PaymentsTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.plans.PlansAdapter;

import browse.MainScreen;

import com.galvevik.app.R;
import com.galvevik.app.data.local.EasyPlexDatabase;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.base.BaseActivity;

import dao.HistoryDao;

import df.AdapterConfig;
import df.PremiumManager;

import media.AnimeSummary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.ItemListHolder;

/**
 * The settings screen, opened from the home's
 * settings button, shows the account and its plan, offers the plans, keeps the Wi-Fi only choice
 * and clears the history or all stored data; its dialogs close through their close buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The name is compared as a string with the opened activity's class name.
     */
    private static final String SETTINGS = "com.galvevik.app.ui.settings.SettingsActivity";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own Backend rule.
     */
    @Rule
    public final MainScreen.Backend backend = new MainScreen.Backend();

    /** Opens the settings from the home of main with its settings button, as a user does. */
    private static Activity openSettings(BaseActivity main) throws Exception {
        // Tapping the toolbar's settings button and taking the next started screen follows the
        // same path a user takes. The class check stops a test from going on with the wrong
        // screen.
        home(main).binding.toolbarBinding.settingsButton.performClick();
        Activity settings = next(main);
        assertEquals(SETTINGS, settings.getClass().getName());
        return settings;
    }

    /**
     * Reads the text of a TextView found by id on the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeOpensSettingsWithTheAccountAndThePlans() throws Exception {
        Activity settings = openSettings(signIn("demo@streamnest.example", "demo1234"));
        // The account's name fills in later, so it is awaited. After that, the plan text reads
        // "Free plan" and the cancel option is hidden.
        await(() -> "Demo Viewer".equals(text(settings, R.id.settings_user_name)));
        assertEquals("Free plan", text(settings, R.id.settings_subscription));
        assertEquals(View.GONE,
                settings.findViewById(R.id.settings_cancel_subscription).getVisibility());

        // The subscribe button opens a plans dialog. Both the dialog and its plan list are
        // awaited, because the list may not exist yet when the dialog first shows.
        settings.findViewById(R.id.settings_subscribe).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        PlansAdapter adapter = (PlansAdapter) plans.getAdapter();
        // The plans are read straight from the adapter's list, in order: Monthly first, then
        // Yearly.
        assertEquals("Monthly", adapter.plans.get(0).getName());
        assertEquals("Yearly", adapter.plans.get(1).getName());

        // The close button must dismiss the dialog that is showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStoredPremiumFlagGivesWayToTheServersAccount() throws Exception {
        BaseActivity main = signIn("demo@streamnest.example", "demo1234");
        // The home's user is awaited first, so a stored user exists to change.
        await(() -> home(main).user.getValue() != null);
        // A premium flag stored on the device alone (the server subscribed nobody).
        ItemListHolder user = new AdapterConfig(prefs()).getUser();
        user.premium = 1;
        new PremiumManager(prefs()).update(user);

        Activity settings = openSettings(main);
        // The screen still shows "Free plan" with subscribe visible and cancel hidden, so it
        // follows the server's account rather than the stored flag.
        await(() -> "Free plan".equals(text(settings, R.id.settings_subscription)));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_subscribe).getVisibility());
        assertEquals(View.GONE,
                settings.findViewById(R.id.settings_cancel_subscription).getVisibility());
    }

    @Test
    public void aGuestIsAskedToLogInToSubscribe() throws Exception {
        // start() alone opens the home with no sign-in, so the settings show a guest.
        Activity settings = openSettings(start());
        assertEquals("Not signed in", text(settings, R.id.settings_user_name));

        settings.findViewById(R.id.settings_subscribe).performClick();
        // A guest who taps subscribe gets a toast asking for a login, and no plans dialog opens.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please log in to subscribe.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theWifiOnlyChoiceIsKept() throws Exception {
        Activity settings = openSettings(start());
        SwitchCompat wifi = settings.findViewById(R.id.settings_wifi_switch);
        assertFalse(wifi.isChecked());

        // Each click flips the switch and the "wifi_check" preference. Each read uses the default
        // opposite to the value expected (false, then true), so a missing key would fail the
        // assertion.
        wifi.performClick();
        assertTrue(prefs().getBoolean("wifi_check", false));
        assertEquals("Streams wait for a Wi-Fi connection.",
                text(settings, R.id.settings_wifi_summary));
        wifi.performClick();
        assertFalse(prefs().getBoolean("wifi_check", true));
    }

    @Test
    public void clearingTheHistoryEmptiesItOnceConfirmed() throws Exception {
        HistoryDao history = AppInjector.component.get(EasyPlexDatabase.class).historyDao();
        // Inserts a history entry whose id is "7", which contains(7) then looks up.
        history.insert(new AnimeSummary("7", "7", null, "Copper Sky", null, null));
        Activity settings = openSettings(start());

        settings.findViewById(R.id.settings_clear_history).performClick();
        Dialog closed = ShadowDialog.getLatestDialog();
        // Closing the confirmation dialog dismisses it and leaves the history untouched.
        closed.findViewById(R.id.bt_close).performClick();
        assertFalse(closed.isShowing());
        assertTrue(history.contains(7));

        settings.findViewById(R.id.settings_clear_history).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // bt_getcode is the confirming button: the entry is gone, a toast reports it, and the
        // dialog closes.
        confirm.findViewById(R.id.bt_getcode).performClick();

        assertFalse(history.contains(7));
        assertEquals("Your watch history is cleared.", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void clearingAllDataSignsOutAndRestarts() throws Exception {
        Activity settings = openSettings(signIn("demo@streamnest.example", "demo1234"));

        settings.findViewById(R.id.settings_clear_data).performClick();
        // Confirming the clear-data dialog runs all of the checks below without a wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        // The stored login loses its token and the stored user its id; the splash screen starts
        // and settings finish, restarting the app.
        assertNull(new PremiumManager(prefs()).getLogin().getAccessToken());
        assertNull(new AdapterConfig(prefs()).getUser().getId());
        assertEquals("com.galvevik.app.ui.splash.SplashActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
