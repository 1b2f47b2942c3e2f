package app.json;

import com.cardinalcommerce.a.d2_2;

import java.io.IOException;

import jsonwriter.JsonSerializer;
import jsonwriter.JsonSerializerRegistry;

/**
 * Holds the default serialization options and the serializer registry used to write values.
 */
public final class JsonWriter
{
    public static final JsonWriterOptions DEFAULT_OPTIONS = JsonWriterOptions.DEFAULT;

    /**
     * Default serialization mapping
     */
    public final static JsonSerializerRegistry serializers = new JsonSerializerRegistry();

    public final static d2_2 cache = new d2_2(1);

    /**
     * Serialize a value into a Destination StringBuilder. The serializer is looked up by the value's exact class,
     * then by the registered supertypes in order, falling back to the array or default serializer; the choice is
     * registered for the class.
     *
     * @param value The value to serialize
     * @param dest The destination for output. The output is undefined if there is an exception
     * @param flags JSON formatter options to use. See "DEFAULT_OPTIONS"
     * @throws IOException
     */
    public static void writeValue(Object value, final StringBuilder dest, JsonWriterOptions flags)
            throws IOException
    {
        if(value == null)
        {
            dest.append("null");
            return;
        }

        final Class<?> cls = value.getClass();
        JsonSerializerRegistry registry = JsonWriter.serializers;
        JsonSerializer ser = registry.byClass.get(cls);
        if(ser == null)
        {
            if(!cls.isArray())
            {
                ser = null;
                for(JsonSerializerRegistry.InterfaceMapping mapping : registry.byInterface)
                {
                    if(mapping.type.isAssignableFrom(cls))
                    {
                        ser = mapping.serializer;
                        break;
                    }
                }
                if(ser == null)
                {
                    ser = JsonSerializerRegistry.defaultSerializer;
                }
            }
            else
            {
                ser = JsonSerializerRegistry.arraySerializer;
            }
            registry.register(ser, cls);
        }
        ser.write(value, dest, flags);
    }
}
