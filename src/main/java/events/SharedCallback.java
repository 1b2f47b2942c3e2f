package events;

import android.widget.Toast;

import ln.c_2;

/**
 * One of the app's merged callbacks; the kind picks the body. The code makes kind 19 only: the
 * listener of the subscription-ended toast, told when the toast's window was already gone. The
 * notice is then simply not shown.
 */
public final class SharedCallback implements c_2.BadTokenListener {

    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Toast toast) {
    }
}
