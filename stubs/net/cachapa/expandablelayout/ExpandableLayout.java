package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ExpandableLayout library's layout: a frame whose height animates between
 * nothing and its content's height.
 */
public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    /** The state: one of COLLAPSED, COLLAPSING, EXPANDING, EXPANDED. */
    public int g = COLLAPSED;
    /** How far it is open, 0 to 1. */
    public float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // Unlike the library, which reads its duration, expansion and orientation attributes here,
        // this stub ignores attrs, so it starts collapsed with a fixed 300 ms.
        super(context, attrs);
    }

    /** Opens (true) or closes (false) the layout with an animation. */
    public void a(boolean expand) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                g = expand ? EXPANDING : COLLAPSING;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    g = expand ? EXPANDED : COLLAPSED;
                }
            }
        });
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only height is scaled; the library also scales width when horizontal.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
