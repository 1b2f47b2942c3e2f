package jsonwriter;

import java.io.IOException;

import app.json.JsonWriterOptions;

/**
 * Writes one kind of value as JSON.
 */
public interface JsonSerializer
{
    /**
     * Appends value as JSON to dest.
     */
    void write(Object value, StringBuilder dest, JsonWriterOptions flags) throws IOException;
}
