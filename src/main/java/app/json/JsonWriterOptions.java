package app.json;

/**
 * The options JSON is written with; the default writes compact JSON.
 */
public final class JsonWriterOptions
{
    /**
     * Compact output: no spaces or line breaks.
     */
    public static final JsonWriterOptions DEFAULT = new JsonWriterOptions();
}
