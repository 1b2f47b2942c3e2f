package ln;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Stand-in for the compat-toast library under its shrunk name: a short toast that, where the
 * window was already gone, tells its listener instead of crashing.
 */
public final class c_2 {

    /** The toast shown. */
    public final Toast a;
    /** Told when the toast's window token is no longer valid. */
    public BadTokenListener b;

    private c_2(Toast toast) {
        this.a = toast;
    }

    /** A short toast with text. */
    public static c_2 a(Context context, CharSequence text) {
        return new c_2(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    /** Sets the listener told when the toast cannot be shown. */
    public c_2 b(BadTokenListener listener) {
        b = listener;
        return this;
    }

    /** Shows the toast. */
    public void show() {
        try {
            a.show();
        } catch (WindowManager.BadTokenException e) {
            if (b != null) {
                b.a(a);
            }
        }
    }

    /** Told when a toast could not be shown because its window token was gone. */
    public interface BadTokenListener {
        void a(Toast toast);
    }
}
