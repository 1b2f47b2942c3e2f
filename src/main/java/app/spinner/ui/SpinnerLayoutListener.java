/*
 * Scrolls list h so that item y sits at its top whenever this view's bottom edge moves after a
 * layout.
 */
package app.spinner.ui;

import android.view.View;

import com.chivorn.smartmaterialspinner.b_2;

public final class SpinnerLayoutListener implements View.OnLayoutChangeListener {

    public final b_2 spinner;

    public SpinnerLayoutListener(b_2 spinner){
        this.spinner = spinner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int up, int right,
                                     int bottom, int oldLeft, int oldUp, int oldRight, int oldBottom) {

        // Either direction gives the same scroll. An unchanged bottom, a negative y, or h without
        // smooth scrollbar does nothing.
        if (bottom < oldBottom) {
            if (this.spinner.y >= 0) {
                if (this.spinner.h.isSmoothScrollbarEnabled()) {
                    // Offset 0 puts item y flush with the top, animated over 10 milliseconds.
                    this.spinner.h.smoothScrollToPositionFromTop(spinner.y, 0, 10);
                }
            }
        } else if (bottom > oldBottom) {
            if (this.spinner.y >= 0) {
                if (this.spinner.h.isSmoothScrollbarEnabled()) {
                    this.spinner.h.smoothScrollToPositionFromTop(this.spinner.y, 0, 10);
                }
            }
        }
    }
}
