package com.galvevik.app.ui.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import account.AuthResponse;

import api.ApiService;

import app.plans.data.PlanItem;
import app.support.AppConfig;

import com.galvevik.app.ui.base.BaseActivity;
import com.galvevik.app.ui.splash.SplashActivity;

import df.AppSession;
import df.PremiumManager;

import java.util.function.BooleanSupplier;

import network.NetworkConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import seasons.SeasonData;

import settings.SettingsResponse;

/**
 * What the payments and settings tests share: the screens by name (a test is skipped while its
 * screen is not in the build, as before the areas are merged), waiting on the main looper, the
 * server's settings, plans and sign-in, and the start through the splash.
 */
public final class PaymentsTestSupport {

    private PaymentsTestSupport() {
    }

    /** The screen class of the name. */
    public static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds (10 s at most); true if it did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The app's API client of the stored login. */
    public static ApiService api() {
        return NetworkConfig.apiService(new PremiumManager(prefs()));
    }

    /** Stores the server's settings, as the splash does, and returns them. */
    public static SettingsResponse loadSettings() {
        SettingsResponse settings = api().getSettings(AppConfig.apiKey).source.blockingFirst();
        new AppSession(prefs()).save(settings);
        return settings;
    }

    /** Changes the stored settings' payment method and PayPal client id. */
    public static void paymentMethod(String method, String paypalClientId) {
        AppSession session = new AppSession(prefs());
        SettingsResponse settings = session.getSettings();
        settings.paymentMethod = method;
        settings.paypalClientId = paypalClientId;
        session.save(settings);
    }

    /** Signs in with the server's login and stores it, as the login screen does. */
    public static AuthResponse signIn(String email, String password) {
        AuthResponse login = api().login(email, password).source.blockingFirst();
        new PremiumManager(prefs()).save(login);
        return login;
    }

    /** The server's plan of the name, as the plans dialog hands it to the payment screens. */
    public static PlanItem plan(String name) {
        SeasonData plans = api().getPlans("code").source.blockingFirst();
        for (PlanItem plan : plans.getPlans()) {
            if (name.equals(plan.getName())) {
                return plan;
            }
        }
        throw new AssertionError("no plan " + name);
    }

    /** Starts the app from the splash and returns the main screen it opens. */
    public static BaseActivity start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
    }
}
