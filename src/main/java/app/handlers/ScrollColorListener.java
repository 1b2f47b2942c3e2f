/*
 * Tints the series details header by scroll position, and shows the toolbar title once the scroll
 * view passes 256 pixels.
 */
package app.handlers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem2;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
        public final MediaItem2 series;
        public final SerieDetailsActivity activity;

        public ScrollColorListener(SerieDetailsActivity activity, MediaItem2 series) {
            this.activity = activity;
            this.series = series;
        }

        @Override
        public void onScrollChanged() {
            int scrollY = this.activity.binding.scrollView.getScrollY();
            // The starting colour has alpha 0xE6 over a near-black RGB.
            int start = Color.parseColor("#E6070707");
            int color = start;

            // Fade the header in over the first 256 pixels of scrolling
            if (scrollY < 256) {
                // 16777215 is 0x00FFFFFF, which keeps the RGB bits, while scrollY << 24 masks the
                // alpha, so alpha becomes 0xE6 AND scrollY; for example, scrollY 128 gives 0x80.
                color &= 16777215 | (scrollY << 24);
                this.activity.binding.titleView.setText("");
                this.activity.binding.titleView.setVisibility(View.GONE);
            } else {
                this.activity.binding.titleView.setText(this.series.getTitle());
                this.activity.binding.titleView.setVisibility(View.VISIBLE);
            }

            this.activity.binding.header.setBackgroundColor(color);
        }
    }
