/** Stand-in for the Appodeal SDK's ExchangeAd: an ad of Appodeal's own exchange. */
package com.appodeal.ads.utils;

/**
 * An ad of Appodeal's own exchange.
 */
public class ExchangeAd {
    public boolean expired;

    /** Marks the ad as expired. */
    public static void e(ExchangeAd ad) {
        ad.expired = true;
    }
}
