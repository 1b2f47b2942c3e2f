package streams;

import functions.Function;

import mi.h_2;

/** Stand-in for RxJava's map operator: passes on each item as the function maps it. */
public class MapOperator<T, R> extends h_2<R> {

    public MapOperator(h_2<T> upstream, Function<? super T, ? extends R> mapper) {
        super(upstream.source.map(mapper));
    }
}
