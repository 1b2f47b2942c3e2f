package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for AndroidX core's ContentLoadingProgressBar under the field names the app's merged
 * dispatcher uses (ActivityTaskRunnable, kind 2, which hides it): a progress bar shown after a
 * delay and, once shown, kept for a minimum time.
 */
public class ContentLoadingProgressBar extends ProgressBar {

    /** When the bar was shown, or -1 while it is not. */
    public long c = -1;

    /** Whether a delayed hide is posted. */
    public boolean d;

    /** Whether a delayed show is posted. */
    public boolean e;

    /** Whether the bar was dismissed. */
    public boolean f;

    /** Hides the bar. */
    public final Runnable g = () -> {
        d = false;
        c = -1;
        setVisibility(GONE);
    };

    /** Shows the bar unless it was dismissed meanwhile. */
    public final Runnable h = () -> {
        e = false;
        if (!f) {
            c = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public ContentLoadingProgressBar(Context context) {
        this(context, null);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
