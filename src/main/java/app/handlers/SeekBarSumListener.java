/*
 * Keeps a summary label in step with four BubbleSeekBar ratings: the a() override shows the whole
 * part of UiUtils.computeAverage over the four progress values, while b() and c() do nothing.
 */
package app.handlers;

import android.widget.TextView;

import app.support.UiUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarSumListener implements BubbleSeekBar.k_2 {

    public final TextView summaryView;
    public final BubbleSeekBar barThree;
    public final BubbleSeekBar barTwo;
    public final BubbleSeekBar barOne;
    public final BubbleSeekBar barFour;

    public SeekBarSumListener(TextView summary, BubbleSeekBar one, BubbleSeekBar two, BubbleSeekBar three, BubbleSeekBar four) {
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
        // All four bars are read on every call, so the label reflects each bar, not only the one
        // that moved.
        double sum = UiUtils.computeAverage(
                this.barOne.getProgressFloat(),
                this.barTwo.getProgressFloat(),
                this.barThree.getProgressFloat(),
                this.barFour.getProgressFloat(),
                true
        );
        
        // The int cast truncates toward zero, so a result of 7.8 is shown as "7".
        this.summaryView.setText(Integer.toString((int) sum));
    }
}
