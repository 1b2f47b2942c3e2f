package si;

import actions.ActionTask;

import functions.VoidAction;

/** Stand-in for RxJava's Completable from an action, under its obfuscated name. It is ActionTask. */
public class a_2 extends ActionTask {

    public a_2(VoidAction action) {
        super(action);
    }
}
