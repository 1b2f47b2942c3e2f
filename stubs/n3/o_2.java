package n3;

import android.view.View;

import androidx.core.view.NestedScrollingChildHelper;

/** Stand-in for AndroidX's NestedScrollingChildHelper under its shrunk name. */
public class o_2 extends NestedScrollingChildHelper {

    public o_2(View view) {
        super(view);
    }

    /** setNestedScrollingEnabled. */
    public void i(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }
}
