package mi;

import ni.Disposable;
import ni.b_2;

/**
 * Stand-in for RxJava's Observer under its obfuscated name, which many of the app's observers
 * implement. It is ResultObserver; its implementers take the subscription handle as a(b_2).
 */
public interface j_2<T> extends ResultObserver<T> {

    /** Hands the subscription handle on to a(b_2). */
    @Override
    default void a(Disposable d) {
        a((b_2) d);
    }

    /** Receives the handle of a new subscription. */
    default void a(b_2 d) {
        onSubscribe(d);
    }
}
