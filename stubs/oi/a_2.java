package oi;

import io.reactivex.rxjava3.functions.Action;

/** Stand-in for the reactive layer's Action under its shrunk name (RxJava's Action). */
public interface a_2 extends Action {

    @Override
    void run();
}
