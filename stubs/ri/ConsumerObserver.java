package ri;

import functions.Consumer;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Stand-in for RxJava's observer built from two callbacks: items go to onSuccess, the error to
 * onError. It is also the handle of its subscription, so it can be kept in a CompositeDisposable.
 */
public class ConsumerObserver<T> implements ResultObserver<T>, Disposable {

    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;
    public volatile Disposable upstream;
    public volatile boolean disposed;

    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /** Keeps the handle; a subscription that arrives after dispose is ended at once. */
    @Override
    public void a(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    /** Hands the item to onSuccess; if that throws, the subscription ends and onError gets it. */
    @Override
    public void b(T value) {
        if (disposed) {
            return;
        }
        try {
            onSuccess.accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            dispose();
            onError(t);
        }
    }

    /** Hands the error to onError; an error thrown by onError itself goes to RxJava's handler. */
    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(e, t));
        }
    }

    /** Nothing is done on completion. */
    @Override
    public void onComplete() {
    }

    /** Ends the subscription. */
    @Override
    public void dispose() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
