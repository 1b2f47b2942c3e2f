package vh;

/**
 * Stand-in for a callback type under its shrunk name that only the app's merged callback class
 * implements; the methods that class carries for it are declared by its other interfaces.
 */
public interface b_2 {
}
