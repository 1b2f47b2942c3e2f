package androidx.recyclerview.widget;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for a shrunk lambda class R8 put in RecyclerView's package: a task listener that needs
 * nothing from the finished task (the app waits for no sign-out result).
 */
public final class g_2 implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
    }
}
