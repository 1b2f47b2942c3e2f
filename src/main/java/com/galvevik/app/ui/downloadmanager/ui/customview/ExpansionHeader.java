package com.galvevik.app.ui.downloadmanager.ui.customview;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvevik.app.R;

import styleable.Styleables;

/**
 * A header layout that shows a title and an arrow.
 */

public class ExpansionHeader extends FrameLayout {

  static {
    DtcLoader.registerNativesForClass(42, ExpansionHeader.class);
    Hidden0.special_clinit_42_80(ExpansionHeader.class);
  }

  public boolean expanded = false;

  public TextView titleView;
  public ImageView arrowView;

  public ExpansionHeader(Context context, AttributeSet attrs) {
    super(context, attrs);

    String text = null;
    boolean startExpanded = false;
    // -1 marks that no text style was given; getResourceId returns it when attribute 2 is absent.
    int textStyleResId = -1;

    TypedArray a = null;

    // attrs is null when built from code; then the defaults stand: no title, collapsed, default
    // text style.
    if (attrs != null) {
      a = context.obtainStyledAttributes(attrs, Styleables.EXPANSION_HEADER);

      if (a != null) {
        // Indices 0, 1 and 2 follow the order of Styleables.EXPANSION_HEADER; reordering that
        // array shifts these reads.
        startExpanded = a.getBoolean(0, false);
        text = a.getString(1);
        textStyleResId = a.getResourceId(2, -1);
      }
    }

    // Inflation must come first, or both findViewById lookups below would return null.
    inflate(context, R.layout.expansion_header, this);

    titleView = findViewById(R.id._expansion_header_text);
    arrowView = findViewById(R.id._expansion_header_arrow);

    titleView.setText(text);

    // Skipped for -1 so the layout's own text appearance is kept.
    if (textStyleResId != -1) {
      titleView.setTextAppearance(textStyleResId);
    }

    b(startExpanded, false);

    // Recycled only after every value is read; the TypedArray must not be used after recycle.
    if (a != null) {
      a.recycle();
    }
  }

  /**
   * Programmatically specifies the expanded state of the view.
   *
   * @param expanded True to set expanded, false otherwise.
   */
  public native void setExpanded(boolean expanded);

  /**
   * Programmatically specifies the text to display, overriding the one specified in the XML
   * layout, by its string resource id.
   *
   * @param strId Resource to display.
   */
  public native void setText(int strId);

  /**
   * Programmatically specifies the text to display, overriding the one specified in the XML
   * layout.
   *
   * @param text Text to display.
   */
  public native void setText(CharSequence text);

  public final native void b(boolean expand, boolean alsoChangeVisibility);

  public static native ObjectAnimator a(
    final ImageView viewToRotate,
    final float from,
    final float to
  );

  @Override
  public final native Parcelable onSaveInstanceState();

  @Override
  public final native void onRestoreInstanceState(Parcelable state);
}
