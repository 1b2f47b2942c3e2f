package mi;

import ni.Disposable;

/**
 * Stand-in for RxJava's Observer, the callbacks an observable reports to. The app's observers spell
 * these callbacks in several ways, so every spelling is a default method that hands on to the next
 * one: a, onSubscribe, onStart for the subscription and b, onNext, onSuccess, onResult for an item.
 * The observable calls a and b, so whichever spelling an observer overrides is the one that runs.
 */
public interface ResultObserver<T> {

    /** Receives the handle of a new subscription. */
    default void a(Disposable d) {
        onSubscribe(d);
    }

    /** Receives the handle of a new subscription. */
    default void onSubscribe(Disposable d) {
        onStart(d);
    }

    /** Receives the handle of a new subscription; by default it is not kept. */
    default void onStart(Disposable d) {
    }

    /** Receives an item. */
    default void b(T value) {
        onNext(value);
    }

    /** Receives an item. */
    default void onNext(T value) {
        onSuccess(value);
    }

    /** Receives an item. */
    default void onSuccess(T value) {
        onResult(value);
    }

    /** Receives an item; by default it is dropped. */
    default void onResult(T value) {
    }

    /** Receives the error that ended the stream. */
    void onError(Throwable e);

    /** Called once the stream has ended without error. */
    void onComplete();
}
