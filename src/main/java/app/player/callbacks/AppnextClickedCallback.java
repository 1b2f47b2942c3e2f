package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClicked;

/** The Appnext interstitial before a picked title was clicked: nothing is done here. variant tells the callers apart. */
public final class AppnextClickedCallback implements OnAdClicked {

    public final int variant;

    public AppnextClickedCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void adClicked() {
    }
}
