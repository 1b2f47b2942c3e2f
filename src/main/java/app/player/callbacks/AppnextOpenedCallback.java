package app.player.callbacks;

import com.appnext.core.callbacks.OnAdOpened;

/** The Appnext interstitial before a picked title opened: nothing is done here. variant tells the callers apart. */
public final class AppnextOpenedCallback implements OnAdOpened {

    public final int variant;

    public AppnextOpenedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
    }
}
