package functions;

/** Stand-in for RxJava's Action, a callback that takes nothing. It is RxJava's own Action. */
public interface VoidAction extends io.reactivex.rxjava3.functions.Action {

    /** Runs the action. */
    @Override
    void run();
}
