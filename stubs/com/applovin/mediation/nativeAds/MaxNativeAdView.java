/** Stand-in for the AppLovin MAX SDK's MaxNativeAdView: a native ad view that stays empty. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a native ad, with no content.
 */
public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
