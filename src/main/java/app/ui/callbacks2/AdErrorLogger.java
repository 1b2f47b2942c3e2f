package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdError;

/**
 * Ad errors are swallowed; the message is never logged or shown.
 */
public final class AdErrorLogger implements OnAdError {
    @Override
    public final void adError(String str) {
        // The value is read but not used.
        int viewType = EpisodesAdapter.AdDialogHolder.VIEW_TYPE;
    }
}
