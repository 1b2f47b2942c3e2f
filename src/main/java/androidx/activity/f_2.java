package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import contract.ResultContract;

/**
 * Delivers an immediate result for a request code when run.
 */
public final /* synthetic */ class f_2 implements Runnable {
    public final /* synthetic */ ComponentActivity$b e;
    public final /* synthetic */ int c;
    public final /* synthetic */ ResultContract.ImmediateResult d;

    public f_2(ComponentActivity$b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.e = registry;
        this.c = requestCode;
        this.d = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object value = this.d.value;
        ActivityResultRegistry registry = this.e;
        // A request code with no key in b is dropped without effect.
        String key = (String) registry.b.get(this.c);
        if (key != null) {
            ActivityResultRegistry.a_2 callbackAndContract = (ActivityResultRegistry.a_2) registry.f.get(key);
            if (callbackAndContract != null) {
                androidx.activity.result.b_2 callback = callbackAndContract.a;
                if (callback != null) {
                    // Delivered only if the key is still in e, and removed so it fires once;
                    // otherwise the result is discarded.
                    if (registry.e.remove(key)) {
                        callback.b(value);
                    }
                    return;
                }
            }
            // With no callback, the value is kept in g under the key.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
