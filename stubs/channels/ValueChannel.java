package channels;

/** Stand-in for a coroutine channel under its shrunk name: what a LiveData's values are sent to. */
public interface ValueChannel {
    void send(Object value);
}
