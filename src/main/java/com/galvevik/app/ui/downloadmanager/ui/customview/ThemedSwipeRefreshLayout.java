/*
 * Swipe-to-refresh layout that takes its colors from theme attributes when built: the spinner from
 * colorSecondary and the spinner's circle background from the foreground attribute.
 */
package com.galvevik.app.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevik.app.R;

/**
 * Takes the colors of the `SwipeRefreshLayout` from the app theme.
 */

public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

  public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    int primaryColor;

    TypedValue typedValue = new TypedValue();

    TypedArray a = context.obtainStyledAttributes(
            typedValue.data,
            new int[]{
                    R.attr.foreground,
                    R.attr.colorSecondary
            }
    );

    // Index 1 is colorSecondary, by its place in the attribute array; a missing value gives color
    // 0.
    primaryColor = a.getColor(1, 0);
    setColorSchemeColors(primaryColor);
    setProgressBackgroundColorSchemeColor(a.getColor(0, 0));
    // The TypedArray is recycled once both colors are read.
    a.recycle();
  }
}
