/** Stand-in for the Facebook Audience Network SDK's AdView: a banner that stays empty. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner view with no content.
 */
public class AdView extends FrameLayout implements Ad {

    public AdView(Context context) {
        super(context);
    }
}
