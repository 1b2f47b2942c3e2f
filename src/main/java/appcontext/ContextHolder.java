package appcontext;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own; the application sets
 * it when it starts.
 */
public final class ContextHolder {

    public static Context context;

    private ContextHolder() {
    }
}
