/** Stand-in for the Google Mobile Ads SDK's LoadAdError: never produced, as loading never fails. */
package com.google.android.gms.ads;

/**
 * An error met while loading an ad.
 */
public class LoadAdError extends AdError {
}
