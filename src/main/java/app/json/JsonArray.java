package app.json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A growable list of JSON values.
 */
public final class JsonArray extends ArrayList<Object> implements List<Object>, JsonWritable, JsonConvertible
{
    private static final long serialVersionUID = 9106884089231309568L;

    /**
     * Writes every element of an iterable to the destination as a JSON array
     *
     * @param iterable The iterable of values to serialize
     * @param dest The destination buffer to write into
     * @param flags The options to use
     * @throws IOException If an I/O error occurs
     */
    public static void writeIterable(Iterable<?> iterable, final StringBuilder dest, JsonWriterOptions flags)
            throws IOException
    {
        if(iterable == null)
        {
            dest.append("null");
            return;
        }

        dest.append('[');
        boolean first = true;
        for(Object value : iterable)
        {
            if(first)
            {
                first = false;
            }
            else
            {
                dest.append(',');
            }
            if(value == null)
            {
                dest.append("null");
                continue;
            }
            JsonWriter.writeValue(value, dest, flags);
        }
        dest.append(']');
    }

    @Override
    public void serializeTo(final StringBuilder dest) throws IOException
    {
        JsonArray.writeIterable(this, dest, JsonWriter.DEFAULT_OPTIONS);
    }

    @Override
    public void serialize(final StringBuilder dest, JsonWriterOptions flags) throws IOException
    {
        JsonArray.writeIterable(this, dest, flags);
    }

    @Override
    public String toJson(JsonWriterOptions flags)
    {
        final StringBuilder result = new StringBuilder();
        try
        {
            JsonArray.writeIterable(this, result, flags);
        }
        catch (IOException impossible)
        {
        }
        return result.toString();
    }

    @Override
    public String toJsonString()
    {
        return toJson(JsonWriter.DEFAULT_OPTIONS);
    }

    /**
     * Returns a serialized JSON string representation of this object.
     */
    @Override
    public String toString()
    {
        return toJsonString();
    }
}
