/** Stand-in for the Google Mobile Ads SDK's AdError: never produced, as showing never fails. */
package com.google.android.gms.ads;

/**
 * An error met while showing an ad.
 */
public class AdError {
}
