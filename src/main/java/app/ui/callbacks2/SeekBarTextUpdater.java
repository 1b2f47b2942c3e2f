/*
 * Shows in a text view a whole number combined from four BubbleSeekBar progress values; only a()
 * does work, while b() and c() are empty.
 */
package app.ui.callbacks2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.support.UiUtils;

public final class SeekBarTextUpdater implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar fourthBar;
    public final TextView valueView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar thirdBar;

    public SeekBarTextUpdater(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueView = textView;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // UiUtils.combineValues takes the four bars in constructor order with true as its last
        // argument. The cast to int drops any fraction, so 12.7 displays as 12.
        this.valueView.setText(Integer.toString((int) UiUtils.combineValues(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void b() {
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void c() {
    }
}
