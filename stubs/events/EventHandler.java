package events;

/**
 * Stand-in for a callback type under its shrunk name that only the app's merged callback classes
 * implement; the methods those classes carry for it are declared by their other interfaces.
 */
public interface EventHandler {
}
