/** Stand-in for the AppLovin SDK's AppLovinSdk: initialisation always succeeds. */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the SDK; one instance per process.
 */
public final class AppLovinSdk {
    private static AppLovinSdk instance;

    public String mediationProvider;

    private AppLovinSdk() {
    }

    /** Returns the SDK instance, made on first use. */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** Sets the name of the mediation provider in use. */
    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Initialises the SDK; the listener is told on the main thread that it is done. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    /** Told when initializeSdk has finished. */
    public interface SdkInitializationListener {

        /** Called once the SDK is ready. */
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
