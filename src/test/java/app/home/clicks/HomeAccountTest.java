package app.home.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.galvevik.app.R;
import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.AccountTestBase;
import com.galvevik.app.ui.base.BaseActivity;

import dao.MovieDao;

import java.util.function.Function;

import df.AdapterConfig;
import df.PremiumManager;

import media.MediaItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12's entry on the home (the header's sign-in view) and J19, signing out from the home. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountTest extends AccountTestBase {

    private static HomeFragment2 home(BaseActivity[] activity) {
        activity[0] = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment2) activity[0].getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theSignInViewOpensTheSignInScreen() throws Exception {
        BaseActivity[] activity = new BaseActivity[1];
        HomeFragment2 home = home(activity);
        await(() -> home.headerBinding.signInView.getVisibility() == View.VISIBLE);
        home.headerBinding.signInView.performClick();

        assertEquals("com.galvevik.app.ui.login.LoginActivity", screen(awaitNext(activity[0])));
    }

    /** Signs out through the listener made for the home and checks what is left. */
    private void signOutWith(Function<HomeFragment2, View.OnClickListener> listener)
            throws Exception {
        signIn();
        SharedPreferences prefs = AppInjector.component.get(SharedPreferences.class);
        prefs.edit().putInt("profile_id", 2).putString("profile_name", "Kids").commit();
        MediaItem2 saved = new MediaItem2();
        saved.id = "1";
        MovieDao dao = AppInjector.component.get(repository.MediaRepository.class).dao;
        dao.insert(saved);
        BaseActivity[] activity = new BaseActivity[1];
        HomeFragment2 home = home(activity);

        listener.apply(home).onClick(null);

        assertEquals("com.galvevik.app.ui.splash.SplashActivity", screen(awaitNext(activity[0])));
        assertNull(AppInjector.component.get(PremiumManager.class).getLogin().getAccessToken());
        assertNull(AppInjector.component.get(AdapterConfig.class).getUser().getId());
        assertFalse(prefs.contains("profile_id"));
    }

    @Test
    public void signingOutFromTheAccountMenuForgetsTheAccount() throws Exception {
        signOutWith(home -> new AccountClickListener(home, 2));
    }

    @Test
    public void signingOutFromTheSessionMenuAlsoDeletesTheSavedTitles() throws Exception {
        signOutWith(home -> new SessionMenuClickListener(home, 3));
        MovieDao dao = AppInjector.component.get(repository.MediaRepository.class).dao;
        await(() -> !dao.isFavorite(1));
    }
}
