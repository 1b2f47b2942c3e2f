package mm;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Stand-in for kotlinx.coroutines' GlobalScope under its shrunk name: hands on to the real one. */
public final class j1_2 implements CoroutineScope {

    /** The one instance. */
    public static final j1_2 c = new j1_2();

    private j1_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
