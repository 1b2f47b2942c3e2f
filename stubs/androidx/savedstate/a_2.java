package androidx.savedstate;

import android.os.Bundle;

/** Stand-in for AndroidX's SavedStateRegistry under its shrunk name: only its provider type is named. */
public final class a_2 {

    private a_2() {
    }

    /** SavedStateProvider: a() gives the state to save. */
    public interface b_2 extends SavedStateRegistry.SavedStateProvider {

        Bundle a();

        @Override
        default Bundle saveState() {
            return a();
        }
    }
}
