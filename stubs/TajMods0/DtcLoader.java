package TajMods0;

/**
 * Stand-in for the protector runtime's native binder. The library that held the bodies of the
 * classes' native methods is not part of the project, so there is nothing to bind: the call does
 * nothing.
 */
public final class DtcLoader {

    private DtcLoader() {
    }

    /** Called from the static block of each protected class; binds nothing. */
    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
