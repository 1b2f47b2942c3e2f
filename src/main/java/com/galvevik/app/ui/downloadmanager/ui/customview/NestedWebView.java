/*
 * WebView that shares vertical touch drags with a nested-scrolling parent. Each
 * NestedScrollingChild method hands its call to nestedScrollHelper, and onTouchEvent drives them:
 * a down starts a vertical nested scroll, and each move offers the drag to the parent first,
 * scrolls the page with what is left, then offers the rest back. Up and other actions stop the
 * nested scroll. Touch positions are shifted to undo how far the parent has moved this view, so
 * the WebView sees steady coordinates.
 */
package com.galvevik.app.ui.downloadmanager.ui.customview;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;

import n3.o_2;

/**
 * A `WebView` that takes part in nested scrolling.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {

  static {
    DtcLoader.registerNativesForClass(44, NestedWebView.class);
    Hidden0.special_clinit_44_120(NestedWebView.class);
  }

  public final o_2 nestedScrollHelper;

  /**
   * Sum of the parent's offsets since the last down; it is added to each event copy so coordinates
   * stay in the frame the gesture began in.
   */
  public int nestedOffsetY;

  /** The y of the last touch, and the buffers the nested scroll calls fill. */
  private int lastY;
  private final int[] scrollOffset = new int[2];
  private final int[] scrollConsumed = new int[2];

  public NestedWebView(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.webViewStyle);

    nestedScrollHelper = new o_2(this);
    nestedScrollHelper.i(true);
  }

  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    nestedScrollHelper.setNestedScrollingEnabled(enabled);
  }

  @Override
  public final boolean isNestedScrollingEnabled() {
    return nestedScrollHelper.isNestedScrollingEnabled();
  }

  @Override
  public final boolean startNestedScroll(int axes) {
    return nestedScrollHelper.startNestedScroll(axes);
  }

  @Override
  public final void stopNestedScroll() {
    nestedScrollHelper.stopNestedScroll();
  }

  @Override
  public final boolean hasNestedScrollingParent() {
    return nestedScrollHelper.hasNestedScrollingParent();
  }

  @Override
  public final boolean dispatchNestedScroll(
    int dxConsumed,
    int dyConsumed,
    int dxUnconsumed,
    int dyUnconsumed,
    int[] offsetInWindow
  ) {
    return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
      offsetInWindow);
  }

  @Override
  public final boolean dispatchNestedPreScroll(
    int dx,
    int dy,
    int[] consumed,
    int[] offsetInWindow
  ) {
    return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
  }

  @Override
  public final boolean dispatchNestedFling(
    float velocityX, float velocityY, boolean consumed
  ) {
    return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }

  @Override
  public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
  }

  @Override
  public final boolean performClick() {
    return super.performClick();
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public final boolean onTouchEvent(MotionEvent event) {
    // A shifted copy is passed on so the caller's event stays unchanged; the copy is recycled
    // before returning.
    MotionEvent event2 = MotionEvent.obtain(event);
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      nestedOffsetY = 0;
    }
    int eventY = (int) event.getY();
    event2.offsetLocation(0, nestedOffsetY);
    boolean handled;
    switch (action) {
      case MotionEvent.ACTION_MOVE: {
        // Positive when the finger moves up; e.g. lastY 500 and eventY 480 give 20 pixels to
        // scroll.
        int deltaY = lastY - eventY;
        if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
          // The parent had the first share; e.g. if it consumes 15 of 20, 5 are left for the page.
          deltaY -= scrollConsumed[1];
          event2.offsetLocation(0, -scrollOffset[1]);
          nestedOffsetY += scrollOffset[1];
        }
        // The view itself moved by the offset, so the offset is taken off to keep the next delta
        // from counting that move again.
        lastY = eventY - scrollOffset[1];
        int oldY = getScrollY();
        // Clamped at the top only; e.g. scrollY 3 with deltaY -10 gives newScrollY 0, consumed -3
        // and unconsumed -7, which the parent may then use.
        int newScrollY = Math.max(0, oldY + deltaY);
        int dyConsumed = newScrollY - oldY;
        int dyUnconsumed = deltaY - dyConsumed;
        if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
          lastY -= scrollOffset[1];
          event2.offsetLocation(0, scrollOffset[1]);
          nestedOffsetY += scrollOffset[1];
        }
        handled = super.onTouchEvent(event2);
        break;
      }
      case MotionEvent.ACTION_DOWN:
        handled = super.onTouchEvent(event2);
        lastY = eventY;
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        break;
      case MotionEvent.ACTION_UP:
        performClick();
        handled = super.onTouchEvent(event2);
        stopNestedScroll();
        break;
      // Cancel and any other action, such as a second pointer going down, also end the nested
      // scroll.
      default:
        handled = super.onTouchEvent(event2);
        stopNestedScroll();
        break;
    }
    event2.recycle();
    return handled;
  }
}
