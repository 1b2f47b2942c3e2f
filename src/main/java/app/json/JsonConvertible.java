package app.json;

/**
 * Implemented by values that turn themselves into a JSON string, with given or default options.
 */
public interface JsonConvertible extends JsonStringable
{
    /**
     * Returns this value as a JSON string written with the given options.
     */
    String toJson(JsonWriterOptions flags);
}
