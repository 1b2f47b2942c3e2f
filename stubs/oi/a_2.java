package oi;

import functions.VoidAction;

/** Stand-in for RxJava's Action under its obfuscated name. It is VoidAction. */
public interface a_2 extends VoidAction {
}
