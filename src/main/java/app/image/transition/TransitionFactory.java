package app.image.transition;

import y7.f_2;

/** The transition images appear with when they load. */
public final class TransitionFactory {

    private TransitionFactory() {
    }

    /** A cross-fade. */
    public static f_2 create() {
        return f_2.d();
    }
}
