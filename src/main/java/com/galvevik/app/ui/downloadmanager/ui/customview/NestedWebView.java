package com.galvevik.app.ui.downloadmanager.ui.customview;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import n3.n_2;
import n3.o_2;

/**
 * A `WebView` that takes part in nested scrolling.
 */
public class NestedWebView extends WebView implements n_2 {

  static {
    // Binds the native overrides at class load, before the view system can dispatch touch or
    // scroll calls.
    DtcLoader.registerNativesForClass(44, NestedWebView.class);
    Hidden0.special_clinit_44_120(NestedWebView.class);
  }

  public final o_2 nestedScrollHelper;

  public int nestedOffsetY;

  public NestedWebView(Context context, AttributeSet attrs) {
    // Passes the standard webViewStyle attribute so default WebView styling still applies.
    super(context, attrs, android.R.attr.webViewStyle);

    // Final and set in the constructor, so it exists before any overridden method can be called.
    nestedScrollHelper = new o_2(this);
    nestedScrollHelper.i(true);
  }

  @Override
  public native void setNestedScrollingEnabled(boolean enabled);

  @Override
  public final native boolean isNestedScrollingEnabled();

  @Override
  public final native boolean startNestedScroll(int axes);

  @Override
  public final native void stopNestedScroll();

  @Override
  public final native boolean hasNestedScrollingParent();

  @Override
  public final native boolean dispatchNestedScroll(
    int dxConsumed,
    int dyConsumed,
    int dxUnconsumed,
    int dyUnconsumed,
    int[] offsetInWindow
  );

  @Override
  public final native boolean dispatchNestedPreScroll(
    int dx,
    int dy,
    int[] consumed,
    int[] offsetInWindow
  );

  @Override
  public final native boolean dispatchNestedFling(
    float velocityX, float velocityY, boolean consumed
  );

  @Override
  public final native boolean dispatchNestedPreFling(float velocityX, float velocityY);

  @Override
  public final native boolean performClick();

  /**
   * Lint wants onTouchEvent paired with performClick; both are overridden here.
   */
  @Override
  @SuppressLint("ClickableViewAccessibility")
  public final native boolean onTouchEvent(MotionEvent event);
}
