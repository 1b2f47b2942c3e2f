package app.json;

import java.io.IOException;

/**
 * Implemented by values that write themselves as JSON into a buffer.
 */
public interface JsonWritable
{
    /**
     * Writes this value as JSON with the default options.
     */
    void serializeTo(StringBuilder dest) throws IOException;

    /**
     * Writes this value as JSON with the given options.
     */
    void serialize(StringBuilder dest, JsonWriterOptions flags) throws IOException;
}
