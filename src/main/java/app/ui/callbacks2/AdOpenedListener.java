package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    public final int variant;

    public AdOpenedListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void adOpened() {
        // Nothing to do when the ad is opened.
    }
}
