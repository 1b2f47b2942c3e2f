/** Stand-in for the Google IMA SDK's Ad: an ad an AdEvent is about. */
package com.google.ads.interactivemedia.v3.api;

/**
 * An ad played by IMA.
 */
public interface Ad {

    /** Whether the user may skip the ad. */
    boolean isSkippable();
}
