package sh;

import io.reactivex.rxjava3.core.Observable;

import mi.h_2;

/**
 * Stand-in for the observable the paged movie sources hand out, under its obfuscated name. It is
 * mi.h_2; b(strategy) turns it into a flowable.
 */
public class c_2<T> extends h_2<T> {

    public c_2(Observable<T> source) {
        super(source);
    }
}
