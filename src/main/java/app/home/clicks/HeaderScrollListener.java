/*
 * Sets the toolbar background from the home scroll view's vertical offset on each scroll change.
 * Below 256 pixels the offset is masked into the colour's alpha byte; from 256 on, the fixed
 * colour is used whole.
 */
package app.home.clicks;

import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class HeaderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment2 fragment;

    public HeaderScrollListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onScrollChanged() {
        int color;
        int scrollY = this.fragment.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        // Within the first 256 pixels the scroll offset becomes the alpha of the toolbar background
        if (scrollY < 256) {
            // This is a bitwise AND with the colour's own alpha: at scrollY 128, 0x80 & 0xE6 gives
            // alpha 0x80, and the RGB bytes pass through unchanged.
            color = parseColor & (scrollY << 24 | 0xffffff);
        } else {
            color = parseColor;
        }

        this.fragment.binding.toolbarBinding.toolbar.setBackgroundColor(color);
    }

}
