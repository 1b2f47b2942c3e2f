/*
 * Keeps a TextView showing one score combined from four BubbleSeekBar ratings, recomputed on each
 * a() call; b() and c() are empty.
 */
package app.ui.callbacks2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.support.UiUtils;

public final class RatingBubbleSeekListenerThree implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar bar1;
    public final BubbleSeekBar bar2;
    public final BubbleSeekBar bar3;
    public final BubbleSeekBar bar4;
    public final TextView ratingView;

    public RatingBubbleSeekListenerThree(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.ratingView = textView;
        this.bar1 = bubbleSeekBar;
        this.bar2 = bubbleSeekBar2;
        this.bar3 = bubbleSeekBar3;
        this.bar4 = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // Hands the four float progress values and true to UiUtils.averageProgress; the int cast
        // drops the fraction, so 6.5 appears as 6.
        this.ratingView.setText(Integer.toString((int) UiUtils.averageProgress(this.bar1.getProgressFloat(), this.bar2.getProgressFloat(), this.bar3.getProgressFloat(), this.bar4.getProgressFloat(), true)));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
