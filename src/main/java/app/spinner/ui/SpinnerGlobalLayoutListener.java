/*
 * Sizes and places a SmartMaterialSpinner's dropdown once, on the first global layout after this
 * listener is registered.
 */
package app.spinner.ui;

import android.view.ViewTreeObserver;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class SpinnerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SmartMaterialSpinner spinner;

    public SpinnerGlobalLayoutListener(SmartMaterialSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onGlobalLayout() {
        // Removes itself first, so later layouts never adjust the dropdown again.
        this.spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (this.spinner.getWidth() != 0 && this.spinner.getHeight() != 0) {
            // E.g. width 400 with A2 of 16 and C false gives 368, narrowing both sides by A2; when
            // C is true, the full width is used.
            this.spinner
                    .setDropDownWidth(this.spinner.getWidth()
                            - (this.spinner.C ? 0 : this.spinner.A2 * 2));
            // An offset that is already positive is kept, together with the current horizontal
            // offset.
            if (this.spinner.getDropDownVerticalOffset() <= 0) {
                int helperTextHeight = this.spinner.e(this.spinner.W2);
                this.spinner
                        .setDropDownVerticalOffset(this.spinner.getHeight() - this.spinner.getPaddingBottom() + this.spinner.T + helperTextHeight);
                this.spinner
                        .setDropDownHorizontalOffset((this.spinner.C ? 0 : this.spinner.A2) - this.spinner.getPaddingLeft());
                this.spinner.K3 = true;
                this.spinner.setErrorText(this.spinner.Y2);
            }
        }
        // When g() is true, both values reset to 0 whatever was set above.
        if (this.spinner.g()) {
            this.spinner.setDropDownWidth(0);
            this.spinner.setDropDownVerticalOffset(0);
        }
    }
}
