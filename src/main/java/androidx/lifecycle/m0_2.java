/*
 * Receives values one at a time through a suspending emit call.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface m0_2<T> {
    @Nullable
    Object emit(T value, @NotNull Continuation<? super Unit> continuation);
}
