/*
 * Updates a summary TextView from four BubbleSeekBar values: a() passes their float progress to
 * UiUtils.computeAverage and shows the integer part, and the other two overrides are empty.
 */
package app.handlers;

import android.widget.TextView;

import app.support.UiUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarSumListenerB implements BubbleSeekBar.k_2 {

    public final TextView summaryView;
    public final BubbleSeekBar barThree;
    public final BubbleSeekBar barTwo;
    public final BubbleSeekBar barOne;
    public final BubbleSeekBar barFour;

    public SeekBarSumListenerB(TextView summary, BubbleSeekBar one, BubbleSeekBar two, BubbleSeekBar three, BubbleSeekBar four) {
        this.summaryView = summary;
        this.barOne = one;
        this.barTwo = two;
        this.barThree = three;
        this.barFour = four;
    }

    @Override
    public void c() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
        // Recomputes from the current progress of every bar each time, so no running state is kept
        // between calls.
        double sum = UiUtils.computeAverage(
                this.barOne.getProgressFloat(),
                this.barTwo.getProgressFloat(),
                this.barThree.getProgressFloat(),
                this.barFour.getProgressFloat(),
                true
        );
        
        // The result is truncated rather than rounded, so 4.9 is shown as "4".
        this.summaryView.setText(Integer.toString((int) sum));
    }
}
