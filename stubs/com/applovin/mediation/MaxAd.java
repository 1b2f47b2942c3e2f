/** Stand-in for the AppLovin MAX SDK's MaxAd: a loaded ad of one ad unit. */
package com.applovin.mediation;

/**
 * An ad loaded for an ad unit.
 */
public class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
