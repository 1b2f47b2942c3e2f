/*
 * Shows a combined score for four BubbleSeekBar controls in a TextView: a() recomputes
 * UiUtils.computeAverage from their float progress and writes the truncated value, while c() and
 * b() do nothing.
 */
package app.handlers;

import android.widget.TextView;

import app.support.UiUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarSumListenerC implements BubbleSeekBar.k_2 {

    public final TextView summaryView;
    public final BubbleSeekBar barThree;
    public final BubbleSeekBar barTwo;
    public final BubbleSeekBar barOne;
    public final BubbleSeekBar barFour;

    public SeekBarSumListenerC(TextView summary, BubbleSeekBar one, BubbleSeekBar two, BubbleSeekBar three, BubbleSeekBar four) {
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
        // Reads each bar's current float progress, so the result never depends on earlier calls.
        double sum = UiUtils.computeAverage(
                this.barOne.getProgressFloat(),
                this.barTwo.getProgressFloat(),
                this.barThree.getProgressFloat(),
                this.barFour.getProgressFloat(),
                true
        );
        
        // Casting to int drops the fraction, so 9.99 is shown as "9" and 0.5 as "0".
        this.summaryView.setText(Integer.toString((int) sum));
    }
}
