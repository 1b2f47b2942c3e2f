/** Stand-in for the Vungle SDK's VungleBanner: a banner that stays empty. */
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view with no content.
 */
public class VungleBanner extends FrameLayout {

    public VungleBanner(Context context) {
        super(context);
    }
}
