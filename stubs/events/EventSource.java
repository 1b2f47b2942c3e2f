package events;

/** Stand-in for an event source under its shrunk name: only the listener type it declares. */
public final class EventSource {

    private EventSource() {
    }

    /**
     * A callback type that only the app's merged callback classes implement; the methods those
     * classes carry for it are declared by their other interfaces.
     */
    public interface Listener {
    }
}
