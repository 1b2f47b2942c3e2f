package ri;

import functions.Consumer;

/** Stand-in for RxJava's two-callback observer under its obfuscated name. It is ConsumerObserver. */
public class d_2<T> extends ConsumerObserver<T> {

    public d_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
