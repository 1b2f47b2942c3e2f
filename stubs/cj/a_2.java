package cj;

import scheduling.IoScheduler;

/**
 * Stand-in for RxJava's Schedulers under its obfuscated name. The app reads b and c from it, the
 * fields it inherits from IoScheduler.
 */
public final class a_2 extends IoScheduler {

    private a_2() {
    }
}
