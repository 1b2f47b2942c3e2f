package com.galvevik.app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.AuthResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import api.ApiService;

import app.data.ItemListHolder;

import com.galvevik.app.di.AppInjector;
import com.galvevik.app.ui.payment.PaymentsTestSupport;
import com.google.android.material.textfield.TextInputLayout;

import df.PremiumManager;

import java.util.function.BooleanSupplier;

import network.NetworkConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Server;

/**
 * Base of the account screens' tests: the server replacement, signing in the shipped demo user,
 * and launching a screen by its class name. The screens route their taps through the merged
 * dispatcher classes, which join the build only once every area's classes exist; until a screen is
 * in the build its test is skipped.
 */
public abstract class AccountTestBase {

    protected static final String DEMO_EMAIL = "demo@streamnest.example";
    protected static final String DEMO_PASSWORD = "demo1234";

    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void stopServer() {
        System.clearProperty(NetworkConfig.SERVER_PROPERTY);
        server.stop();
    }

    /** The app's backend client. */
    protected static ApiService api() {
        return AppInjector.component.get(ApiService.class);
    }

    /** Signs the demo user in, as a sign-in stores it. */
    protected static void signIn() {
        AuthResponse login = api().login(DEMO_EMAIL, DEMO_PASSWORD).source.blockingFirst();
        AppInjector.component.get(PremiumManager.class).save(login);
    }

    /** The signed-in user as the server has it now. */
    protected static ItemListHolder serverUser() {
        return api().getUser().source.blockingFirst();
    }

    /** Launches the screen of this class name with the intent's extras. */
    protected static Activity launch(String screen, Intent intent) {
        return Robolectric.buildActivity(PaymentsTestSupport.screen(screen), intent).setup().get();
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < 400 && !holds; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            holds = condition.getAsBoolean();
        }
        assertTrue(holds);
    }

    /** Types text into the form field of this id. */
    protected static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Taps the view of this id. */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Runs the main looper until the activity starts another screen; returns its intent. */
    protected static Intent awaitNext(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The class name of the screen the intent starts. */
    protected static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
