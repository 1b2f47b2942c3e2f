/** Stand-in for the Google Mobile Ads SDK's InitializationStatus: the SDK is ready. */
package com.google.android.gms.ads.initialization;

/**
 * The state of the SDK once initialised.
 */
public final class InitializationStatus {

    public InitializationStatus() {
    }
}
