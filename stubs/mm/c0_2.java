package mm;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx.coroutines' executor dispatcher under its shrunk name: runs each block on its executor. */
public class c0_2 extends CoroutineDispatcher {

    /** The executor blocks run on. */
    public final Executor a;

    public c0_2(Executor executor) {
        this.a = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        a.execute(block);
    }
}
