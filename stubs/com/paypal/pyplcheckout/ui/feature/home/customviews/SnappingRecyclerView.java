package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

/**
 * Stand-in for the PayPal checkout SDK's SnappingRecyclerView (a carousel that snaps to its cards):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class SnappingRecyclerView {
    /** Told when a card is swiped away. */
    public interface OnViewDismissedListener {
        /** Called with the dismissed view and its index. */
        void onDismissed(View view, int index);
    }
}
