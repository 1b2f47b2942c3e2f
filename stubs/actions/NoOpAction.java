package actions;

import functions.VoidAction;

/** Stand-in for RxJava's empty action: an action that does nothing. */
public final class NoOpAction implements VoidAction {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
    }

    /** Does nothing. */
    @Override
    public void run() {
    }
}
