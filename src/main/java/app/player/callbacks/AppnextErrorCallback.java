package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;

/** The Appnext interstitial before a picked title failed: nothing is done here. variant tells the callers apart. */
public final class AppnextErrorCallback implements OnAdError {

    public final int variant;

    public AppnextErrorCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adError(String error) {
    }
}
