/*
 * Drives the home header's account buttons through MainScreen and checks what each one leaves
 * behind. Signing out is shared by two tests through signOutWith, which takes the button to press.
 * It checks that the splash screen starts, that the activity finishes, that the login token and
 * user id are cleared, and that the profile preference is removed. Saved titles are read through
 * the MovieDao that MediaRepository holds: plain sign-out keeps them, while the device-clearing
 * sign-out and "clear my list" delete them.
 */
package app.home.clicks;

import static browse.MainScreen.await;
import static browse.MainScreen.home;
import static browse.MainScreen.signIn;
import static browse.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.AccountTestBase;
import com.galvevik.app.ui.base.BaseActivity;

import dao.MovieDao;

import databinding.HomeHeaderBinding;

import df.AdapterConfig;
import df.PremiumManager;

import java.util.function.Function;

import media.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import repository.MediaRepository;

/**
 * The home's own entries: signing out from the home, clearing my list, starting again
 * and leaving the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountTest extends AccountTestBase {

    /**
     * Kept as a string and compared with the class name of the next started activity, so the test
     * does not reference the splash class itself.
     */
    private static final String SPLASH = "com.galvevik.app.ui.splash.SplashActivity";

    /**
     * Looks the DAO up from the injector on every call, so each test reads the repository that is
     * current at that moment.
     */
    private static MovieDao saved() {
        return AppInjector.component.get(MediaRepository.class).dao;
    }

    /**
     * Inserts a title with only its id set to "1"; the tests then query it as isFavorite(1).
     */
    private static void saveATitle() {
        MediaItem2 title = new MediaItem2();
        title.id = "1";
        saved().insert(title);
    }

    /** Signs in with a saved title and a chosen profile, signs out, and checks what is left. */
    private void signOutWith(Function<HomeHeaderBinding, View> entry) throws Exception {
        HomeFragment2 home = home(signIn(DEMO_EMAIL, DEMO_PASSWORD));
        SharedPreferences prefs = AppInjector.component.get(SharedPreferences.class);
        // commit writes synchronously, so the profile keys exist before sign-out; the contains
        // check on profile_id afterwards then shows that sign-out removed them.
        prefs.edit().putInt("profile_id", 2).putString("profile_name", "Kids").commit();
        saveATitle();
        // Waits until the header shows the signed-in layout, with the account row visible and the
        // sign-in view gone, before any button is pressed.
        await(() -> home.headerBinding.accountRow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.headerBinding.signInView.getVisibility());

        // entry picks which header button signs out, either signOutButton or signOutClearButton.
        entry.apply(home.headerBinding).performClick();

        assertEquals(SPLASH, screen(awaitNext(home.requireActivity())));
        assertTrue(home.requireActivity().isFinishing());
        assertNull(AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken());
        assertNull(AppInjector.component.get(AdapterConfig.class).getUser().getId());
        assertFalse(prefs.contains("profile_id"));
    }

    @Test
    public void signingOutForgetsTheAccountAndKeepsTheSavedTitles() throws Exception {
        signOutWith(header -> header.signOutButton);
        // Asserted at once, right after sign-out, because this path must keep the title.
        assertTrue(saved().isFavorite(1));
    }

    @Test
    public void signingOutWithTheDeviceClearedAlsoDeletesTheSavedTitles() throws Exception {
        signOutWith(header -> header.signOutClearButton);
        // Polls with await, so a deletion that lands after the splash has started still passes.
        await(() -> !saved().isFavorite(1));
    }

    @Test
    public void clearingMyListDeletesTheSavedTitles() throws Exception {
        // The title is saved before the home starts, so the list being cleared is not empty.
        saveATitle();
        HomeFragment2 home = home(start());
        home.headerBinding.clearListButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Presses the dialog's bt_getcode button to confirm; the dialog must then be closed.
        dialog.findViewById(R.id.bt_getcode).performClick();

        await(() -> !saved().isFavorite(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theHomeStartsAgainFromTheSplashAndLeaves() throws Exception {
        BaseActivity main = start();
        HomeFragment2 home = home(main);
        home.headerBinding.restartButton.performClick();
        assertEquals(SPLASH, screen(awaitNext(main)));
        // Restart opens the splash without finishing the main activity, which the exit button does
        // next.
        assertFalse(main.isFinishing());

        home.headerBinding.exitButton.performClick();
        assertTrue(main.isFinishing());
    }
}
