/*
 * Writes Java values as JSON text into a StringBuilder, with c choosing which kind of value one
 * instance handles. Maps, arrays and iterables write their elements through JsonWriter.writeValue
 * or JsonArray.writeIterable, so nested values are handled by whatever serializer that writer
 * picks for each one. Map keys and string values are quoted and escaped by writeString, and flags
 * is passed unchanged to every nested write.
 */
package com.cardinalcommerce.a;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Map;

import app.json.JsonArray;
import app.json.JsonWritable;
import app.json.JsonWriter;
import app.json.JsonWriterOptions;
import jsonwriter.JsonSerializer;

/**
 * The JSON writer's serializers in one class; c selects which kind of value an instance writes.
 */
public final class d2_2 implements JsonSerializer
{
    /**
     * These are the values of c; STRING has no case of its own in write and is handled by the
     * default branch.
     */
    public static final int MAP = 0;
    public static final int ITERABLE = 1;
    public static final int ARRAY = 2;
    public static final int WRITABLE = 3;
    public static final int STRING = 4;
    public static final int PLAIN = 5;

    /** The kind of value written. */
    public final int c;

    public d2_2(int c)
    {
        this.c = c;
    }

    @Override
    public void write(Object value, StringBuilder dest, JsonWriterOptions flags) throws IOException
    {
        switch (c)
        {
            case MAP:
                dest.append('{');
                // first keeps the comma off the first entry, giving {"a":1,"b":2}; an empty map
                // gives {}.
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
                {
                    if (!first)
                    {
                        dest.append(',');
                    }
                    first = false;
                    // String.valueOf turns any key into text, so an Integer key 1 is written as
                    // "1" and a null key as "null".
                    writeString(String.valueOf(entry.getKey()), dest);
                    dest.append(':');
                    JsonWriter.writeValue(entry.getValue(), dest, flags);
                }
                dest.append('}');
                break;
            case ITERABLE:
                JsonArray.writeIterable((Iterable<?>) value, dest, flags);
                break;
            case ARRAY:
                dest.append('[');
                // Array.getLength and Array.get also accept primitive arrays, boxing each element:
                // int[]{1,2} becomes [1,2].
                for (int i = 0, n = Array.getLength(value); i < n; i++)
                {
                    if (i > 0)
                    {
                        dest.append(',');
                    }
                    JsonWriter.writeValue(Array.get(value, i), dest, flags);
                }
                dest.append(']');
                break;
            case WRITABLE:
                ((JsonWritable) value).serialize(dest, flags);
                break;
            // The value's text is appended without quotes, as numbers and booleans need.
            case PLAIN:
                dest.append(value);
                break;
            default:
                // STRING and any c without its own case come here.
                writeString(value.toString(), dest);
                break;
        }
    }

    /**
     * Appends text as a quoted JSON string, escaping quotes, backslashes and control characters.
     */
    public static void writeString(String text, StringBuilder dest)
    {
        dest.append('"');
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            switch (ch)
            {
                case '"': dest.append("\\\""); break;
                case '\\': dest.append("\\\\"); break;
                case '\n': dest.append("\\n"); break;
                case '\r': dest.append("\\r"); break;
                case '\t': dest.append("\\t"); break;
                case '\b': dest.append("\\b"); break;
                case '\f': dest.append("\\f"); break;
                default:
                    if (ch < 0x20)
                    {
                        dest.append(String.format("\\u%04x", (int) ch));
                    }
                    else
                    {
                        dest.append(ch);
                    }
            }
        }
        dest.append('"');
    }
}
