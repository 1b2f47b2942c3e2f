package androidx.datastore.preferences.protobuf;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's dialog window helper that the shrinker filed under this package: every custom dialog
 * starts its window set-up here.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * Paints the window's background with the given colour (0 makes it transparent, so the
     * layout's own rounded background shows) and hands back fresh layout params for the caller to
     * fill.
     */
    public static WindowManager.LayoutParams f(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
