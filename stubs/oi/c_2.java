package oi;

import functions.Consumer;

/** Stand-in for RxJava's Consumer under its obfuscated name. It is functions.Consumer. */
public interface c_2<T> extends Consumer<T> {
}
