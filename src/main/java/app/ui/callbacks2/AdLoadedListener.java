/*
 * Receives the ad network's load notification and ignores it; the given variant number is only
 * stored in a public field.
 */
package app.ui.callbacks2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public final int variant;

    public AdLoadedListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void adLoaded(String bannerID, AppnextAdCreativeType adCreativeType) {
        // Nothing to do once the ad has loaded.
    }
}
