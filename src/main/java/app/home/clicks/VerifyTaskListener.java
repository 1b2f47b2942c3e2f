package app.home.clicks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.LogHelper;

/**
 * Listener of the Google sign-out started when the user signs out (kind 0): the app does not wait
 * for it, so its outcome is only logged.
 */
public final class VerifyTaskListener implements OnCompleteListener<Void> {

    public final int kind;

    public VerifyTaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        LogHelper.INSTANCE.debug("Google sign-out %s", task.isSuccessful() ? "done" : "failed");
    }
}
