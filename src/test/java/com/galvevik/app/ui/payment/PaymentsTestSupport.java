package com.galvevik.app.ui.payment;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import df.AppSession;

import org.robolectric.RuntimeEnvironment;

import settings.SettingsResponse;

/** What the payments and settings tests share: the app's preferences and the payment method. */
public final class PaymentsTestSupport {

    private PaymentsTestSupport() {
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Changes the stored settings' payment method and PayPal client id. */
    public static void paymentMethod(String method, String paypalClientId) {
        AppSession session = new AppSession(prefs());
        SettingsResponse settings = session.getSettings();
        settings.paymentMethod = method;
        settings.paypalClientId = paypalClientId;
        session.save(settings);
    }
}
