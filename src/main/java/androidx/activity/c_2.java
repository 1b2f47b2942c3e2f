package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that reports the captured activity fully drawn.
 */
public final /* synthetic */ class c_2 implements Function0 {

    public final /* synthetic */ ComponentActivity c;

    public c_2(ComponentActivity activity) {
        this.c = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.c.reportFullyDrawn();
        return kotlin.Unit.INSTANCE;
    }
}
