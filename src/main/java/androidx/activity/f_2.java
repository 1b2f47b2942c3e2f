package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Delivers an immediate result for a request code when run.
 */
public final /* synthetic */ class f_2 implements Runnable {
    public final /* synthetic */ ActivityResultRegistry e;
    public final /* synthetic */ int c;
    public final /* synthetic */ ActivityResultContract.SynchronousResult d;

    public f_2(ActivityResultRegistry registry, int requestCode,
            ActivityResultContract.SynchronousResult result) {
        this.e = registry;
        this.c = requestCode;
        this.d = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value = this.d.getValue();
        ActivityResultRegistry registry = this.e;
        // A request code with no key is dropped without effect. A registered callback gets the
        // value only if its key is still launched, and that key is removed so it fires once;
        // otherwise the result is discarded. With no callback, the value is kept pending under
        // the key.
        registry.dispatchResult(this.c, value);
    }
}
