package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/**
 * Stand-in for the SmartMaterialSpinner library's spinner: a real Spinner filled by setItem; the
 * layout fields its drop-down code reads are plain fields.
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    /** Whether the drop-down spans the full width (no side inset). */
    public boolean C;
    /** The side inset of the drop-down, in pixels. */
    public int A2;
    /** The space under the spinner before the drop-down, in pixels. */
    public int T;
    /** The helper text shown under the spinner. */
    public CharSequence W2;
    /** Whether the drop-down offsets have been laid out. */
    public boolean K3;
    /** The error text shown under the spinner. */
    public CharSequence Y2;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the spinner with items, shown by their toString. */
    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** Sets the error text shown under the spinner (null clears it). */
    public void setErrorText(CharSequence errorText) {
        Y2 = errorText;
        invalidate();
    }

    /** The height in pixels of text drawn in one line at this spinner's text size (0 for none). */
    public int e(CharSequence text) {
        if (text == null || text.length() == 0) {
            return 0;
        }
        Paint paint = new Paint();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        return metrics.bottom - metrics.top;
    }

    /** Whether the drop-down is shown as a dialog rather than below the spinner. */
    public boolean g() {
        return false;
    }
}
