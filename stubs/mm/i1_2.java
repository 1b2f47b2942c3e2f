package mm;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' ExecutorsKt under its shrunk name. */
public final class i1_2 {

    private i1_2() {
    }

    /** A dispatcher that runs its blocks on executor. */
    public static c0_2 b(Executor executor) {
        return new c0_2(executor);
    }
}
