/** Stand-in for the Google Mobile Ads SDK's MobileAds: initialisation always succeeds. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Entry point of the SDK.
 */
public final class MobileAds {

    private MobileAds() {
    }

    /** Initialises the SDK; the listener is told on the main thread that it is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
