package com.galvevik.app.ui.downloadmanager.ui.customview;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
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
  public void setExpanded(boolean expanded) {
    b(expanded, true);
  }

  /**
   * Programmatically specifies the text to display, overriding the one specified in the XML
   * layout, by its string resource id.
   *
   * @param strId Resource to display.
   */
  public void setText(int strId) {
    titleView.setText(strId);
  }

  /**
   * Programmatically specifies the text to display, overriding the one specified in the XML
   * layout.
   *
   * @param text Text to display.
   */
  public void setText(CharSequence text) {
    titleView.setText(text);
  }

  /** Sets the expanded state; the arrow turns to match, with an animation when asked. */
  public final void b(boolean expand, boolean alsoChangeVisibility) {
    expanded = expand;
    float to = expand ? 180f : 0f;
    if (alsoChangeVisibility) {
      a(arrowView, arrowView.getRotation(), to).start();
    } else {
      arrowView.setRotation(to);
    }
  }

  /** An animation turning the view from one angle to another. */
  public static ObjectAnimator a(
    final ImageView viewToRotate,
    final float from,
    final float to
  ) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(viewToRotate, View.ROTATION, from, to);
    animator.setDuration(300);
    return animator;
  }

  /** Keeps the expanded state with the frame's own. */
  @Override
  public final Parcelable onSaveInstanceState() {
    Bundle state = new Bundle();
    state.putParcelable("super", super.onSaveInstanceState());
    state.putBoolean("expanded", expanded);
    return state;
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      super.onRestoreInstanceState(bundle.getParcelable("super"));
      b(bundle.getBoolean("expanded"), false);
    } else {
      super.onRestoreInstanceState(state);
    }
  }
}
