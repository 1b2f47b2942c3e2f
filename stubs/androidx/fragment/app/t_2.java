package androidx.fragment.app;

import android.os.Bundle;

/** Stand-in for AndroidX's FragmentActivity under its shrunk name. */
public class t_2 extends FragmentActivity {

    /**
     * The activity's saved-state entry for its fragments: FragmentActivity saves their state
     * itself, so the entry is an empty bundle.
     */
    public static Bundle m(t_2 activity) {
        return new Bundle();
    }
}
