package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** The Appnext interstitial before a picked title loaded: nothing is done here. variant tells the callers apart. */
public final class AppnextLoadedCallback implements OnAdLoaded {

    public final int variant;

    public AppnextLoadedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
