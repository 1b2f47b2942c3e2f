package ri;

import ni.b_2;

/**
 * Stand-in for RxJava's internal subscription observers as seen from outside: the handle a started
 * subscription hands back. It wraps RxJava's own handle.
 */
public final class c_2 implements b_2 {

    public final io.reactivex.rxjava3.disposables.Disposable upstream;

    public c_2(io.reactivex.rxjava3.disposables.Disposable upstream) {
        this.upstream = upstream;
    }

    /** Ends the subscription. */
    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
