/*
 * A coroutine scope whose b starts the given block in a new coroutine, wrapped in a0_2 with this
 * scope; subclasses supply a().
 */
package androidx.lifecycle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public abstract class b0_2 implements CoroutineScope {
    @NotNull
    public final void b(@NotNull Function2 block) {
        // The coroutine starts with default start behaviour and no extra context elements.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new a0_2(this, block, null));
    }

    @NotNull
    public abstract v_2 a();
}
