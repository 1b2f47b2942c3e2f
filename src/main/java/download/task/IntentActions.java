package download.task;

import android.content.Context;

/**
 * The broadcast actions of the download library, made unique to the app by its package name.
 */
public final class IntentActions {

    private IntentActions() {
    }

    /** The action: the app's package name followed by the suffix. */
    public static String actionFor(Context context, String suffix) {
        return context.getPackageName() + suffix;
    }
}
