package pf;

/** Stand-in for a library type under its shrunk name: only its nested callback type is named. */
public final class c_2 {

    private c_2() {
    }

    /**
     * A callback type that only the app's merged callback class implements; the methods that
     * class carries for it are declared by its other interfaces.
     */
    public interface a_2 {
    }
}
