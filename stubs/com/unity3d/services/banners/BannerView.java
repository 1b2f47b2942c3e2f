/** Stand-in for the Unity Ads SDK's BannerView: a banner that stays empty. */
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view with no content.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    /** Clears the banner of any child view. */
    public static void a(BannerView bannerView) {
        bannerView.removeAllViews();
    }
}
