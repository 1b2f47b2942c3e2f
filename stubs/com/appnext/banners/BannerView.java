/** Stand-in for the Appnext SDK's BannerView: a banner that stays empty. */
package com.appnext.banners;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view with no content.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }
}
