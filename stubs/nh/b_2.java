package nh;

import io.reactivex.rxjava3.core.BackpressureStrategy;

/**
 * Stand-in for RxJava's BackpressureStrategy under its obfuscated name. The app reads one constant,
 * e: keep only the latest item when the consumer falls behind.
 */
public final class b_2 {

    public static final b_2 e = new b_2(BackpressureStrategy.LATEST);

    public final BackpressureStrategy strategy;

    public b_2(BackpressureStrategy strategy) {
        this.strategy = strategy;
    }
}
