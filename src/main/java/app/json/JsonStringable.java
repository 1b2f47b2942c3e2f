package app.json;

/**
 * Implemented by objects that can convert themselves to a JSON String representation.
 */
public interface JsonStringable {
    /**
     * Return JSON representation of this object
     *
     * @return JSON string
     */
    String toJsonString();
}
