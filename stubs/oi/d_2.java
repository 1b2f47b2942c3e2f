package oi;

import functions.Function;

/** Stand-in for RxJava's Function under its obfuscated name. It is functions.Function. */
public interface d_2<T, R> extends Function<T, R> {
}
