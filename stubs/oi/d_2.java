package oi;

import io.reactivex.rxjava3.functions.Function;

/** Stand-in for the reactive layer's Function under its shrunk name (RxJava's Function). */
public interface d_2<T, R> extends Function<T, R> {

    @Override
    R apply(T value);
}
