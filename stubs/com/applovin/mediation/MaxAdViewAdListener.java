/** Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener. */
package com.applovin.mediation;

/**
 * Told how a banner ad loads and shows, and when it is expanded or collapsed.
 */
public interface MaxAdViewAdListener extends MaxAdListener {

    /** Called when the banner has been expanded. */
    void onAdExpanded(MaxAd ad);

    /** Called when the banner has been collapsed. */
    void onAdCollapsed(MaxAd ad);
}
