package com.galvevik.app.ui.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import account.AuthResponse;

import api.ApiService;

import df.AppSession;
import df.PremiumManager;

import java.util.function.BooleanSupplier;

import network.NetworkConfig;

import org.robolectric.RuntimeEnvironment;

import settings.SettingsResponse;

/**
 * What the payments and settings tests share: the screens by name, waiting on the main looper,
 * the stored payment method and the sign-in.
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
}
