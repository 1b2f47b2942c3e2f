package androidx.lifecycle;

import org.jetbrains.annotations.NotNull;

import streams.EventStream;

public final class l0_2 {
    @NotNull
    public static final v0_2 a(@NotNull EventStream stream) {
        // Builds a new wrapper on each call; nothing is cached.
        return new v0_2<>(stream);
    }
}
