/*
 * Wraps a d_2 stream in a new v0_2.
 */
package androidx.lifecycle;

import org.jetbrains.annotations.NotNull;

import mi.d_2;

public final class l0_2 {
    @NotNull
    public static final v0_2 a(@NotNull d_2 stream) {
        return new v0_2<>(stream);
    }
}
