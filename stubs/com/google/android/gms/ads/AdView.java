/** Stand-in for the Google Mobile Ads SDK's AdView: a banner that stays empty. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view with no content.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    /** Loads a banner for the request: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
