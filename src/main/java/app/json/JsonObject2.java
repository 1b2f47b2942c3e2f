package app.json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jsonwriter.JsonSerializerRegistry;

/**
 * A JSON Object, which is an unordered set of keys & values
 *
 * JsonObject use a HashMap under the hood, and thus does not retain insertion order.
 */
public final class JsonObject2 extends HashMap<String, Object> implements JsonWritable, JsonConvertible
{
    private static final long serialVersionUID = -503443796854799292L;


    public static final int DEFAULT_FLAGS = 0;

    /**
     * Write a MAP as a JSON Object into a Destination StringBuilder using the flags
     *
     * @param map A Map of key/values to be converted to a JsonObject
     * @param dest The output StringBuilder
     * @param flags The JSON serialization options
     * @throws IOException
     */
    public static void writeMap(final Map<?, ?> map, final StringBuilder dest, JsonWriterOptions flags)
            throws IOException
    {
        if(map == null)
        {
            dest.append("null");
            return;
        }

        JsonSerializerRegistry.mapSerializer.write(map, dest, flags);
    }

    /**
     * Convert a Map into a JSON object String
     *
     * @param map A Map of key/values to be converted to a JsonObject
     * @param flags The JSON serialization options
     * @return String representation of a JsonObject
     */
    public static String mapToJsonString(final Map<String, ? extends Object> map,
                                         JsonWriterOptions flags)
    {
        final StringBuilder result = new StringBuilder();
        try
        {
            JsonObject2.writeMap(map, result, flags);
        }
        catch (IOException impossible)
        {
        }
        return result.toString();
    }

    @Override
    public void serializeTo(final StringBuilder dest) throws IOException
    {
        JsonObject2.writeMap(this, dest, JsonWriter.DEFAULT_OPTIONS);
    }

    @Override
    public void serialize(final StringBuilder dest, JsonWriterOptions flags) throws IOException
    {
        JsonObject2.writeMap(this, dest, flags);
    }

    @Override
    public String toJson(JsonWriterOptions flags)
    {
        return JsonObject2.mapToJsonString(this, flags);
    }

    @Override
    public String toJsonString()
    {
        return JsonObject2.mapToJsonString(this, JsonWriter.DEFAULT_OPTIONS);
    }

    /**
     * Returns a serialized JSON string representation of this object.
     */
    @Override
    public String toString()
    {
        return JsonObject2.mapToJsonString(this, JsonWriter.DEFAULT_OPTIONS);
    }
}
