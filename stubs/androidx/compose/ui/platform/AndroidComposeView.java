package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's AndroidComposeView under the shrunk member names the code uses: a
 * view that keeps the last motion event and whether a hover exit is pending, and hands events on
 * to the views it holds. No Compose engine runs behind it.
 */
public class AndroidComposeView extends FrameLayout {

    /** Whether a hover exit was received and is waiting to be sent. */
    public boolean J2;
    /** The last motion event received, or null. */
    public MotionEvent D2;

    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Sends the motion event on to the views this one holds. */
    public void E(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }
}
