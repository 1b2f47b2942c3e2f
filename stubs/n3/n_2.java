package n3;

import androidx.core.view.NestedScrollingChild;

/** Stand-in for AndroidX's NestedScrollingChild under its shrunk name. */
public interface n_2 extends NestedScrollingChild {
}
