package browse;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.clicks.HomeFragment2;

import com.galvevik.app.R;
import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import network.NetworkConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/**
 * The start the tests share: the server replacement, the splash, the main screen it opens, and
 * the screens a user goes on to.
 */
public final class MainScreen {

    private MainScreen() {
    }

    /** The server replacement for one test, and the app pointed at it (as a rule). */
    public static final class Backend extends ExternalResource {

        public Server server;

        @Override
        protected void before() throws IOException {
            server = Server.start(0);
            System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        }

        @Override
        protected void after() {
            System.clearProperty(NetworkConfig.SERVER_PROPERTY);
            server.stop();
        }
    }

    /**
     * Starts the app from the splash and returns the main screen it opens. A screen started before
     * and not followed would be taken for the splash's, so it fails here.
     */
    public static BaseActivity start() throws InterruptedException {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
    }

    /**
     * Starts the app and signs in as a user does: the home's sign-in view, the email and password
     * on the sign-in screen, then on past the viewer profiles; returns the main screen.
     */
    public static BaseActivity signIn(String email, String password) throws Exception {
        HomeFragment2 home = home(start());
        await(() -> home.headerBinding.signInView.getVisibility() == View.VISIBLE);
        home.headerBinding.signInView.performClick();
        Activity login = next(home.requireActivity());
        type(login, R.id.email_layout, email);
        type(login, R.id.password_layout, password);
        login.findViewById(R.id.login_button).performClick();
        Activity profiles = next(login);
        profiles.findViewById(R.id.continue_button).performClick();
        return (BaseActivity) next(profiles);
    }

    /** The home the main screen shows. */
    public static HomeFragment2 home(BaseActivity main) {
        return shown(main);
    }

    /** The fragment the main screen shows. */
    @SuppressWarnings("unchecked")
    public static <T> T shown(BaseActivity main) {
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Picks the main screen's tab of this id, as a user does, and returns the fragment it shows. */
    public static <T> T tab(BaseActivity main, int id) {
        main.adManager.bottomNavigation.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main);
    }

    /** Waits for the screen the activity starts and creates it, as the system does. */
    public static Activity next(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().get();
    }

    /** Types text into the form field (a TextInputLayout) of this id. */
    public static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Runs the main looper until condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Lays list out on a phone-sized screen and taps its row at position. */
    public static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
