package ni;

/**
 * Stand-in for RxJava's CompositeDisposable: holds subscription handles and ends them all at once.
 * It hands on to RxJava's own container.
 */
public class CompositeDisposable implements Disposable {

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** Keeps the handle; if this container is already disposed, the handle is disposed at once. */
    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    /** Same as add. */
    public boolean a(Disposable d) {
        return add(d);
    }

    /** Disposes every handle held, and any added later. */
    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
