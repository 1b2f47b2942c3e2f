package jsonwriter;

import com.cardinalcommerce.a.d2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.json.JsonWritable;

/**
 * Which serializer writes which class: by exact class first, then by the first supertype that
 * matches, in the order they are listed.
 */
public final class JsonSerializerRegistry
{
    /** Writes a map as a JSON object. */
    public static final JsonSerializer mapSerializer = new d2_2(d2_2.MAP);
    /** Writes a Java array (of objects or primitives) as a JSON array. */
    public static final JsonSerializer arraySerializer = new d2_2(d2_2.ARRAY);
    /** Writes any other value as a JSON string of its text. */
    public static final JsonSerializer defaultSerializer = new d2_2(d2_2.STRING);

    /** A supertype and the serializer for the values of that type. */
    public static final class InterfaceMapping
    {
        public final Class<?> type;
        public final JsonSerializer serializer;

        public InterfaceMapping(Class<?> type, JsonSerializer serializer)
        {
            this.type = type;
            this.serializer = serializer;
        }
    }

    /** The serializer chosen for each class met so far. */
    public final Map<Class<?>, JsonSerializer> byClass = new ConcurrentHashMap<>();
    /** The supertypes tried, in order, for a class met the first time. */
    public final List<InterfaceMapping> byInterface = new ArrayList<>();

    public JsonSerializerRegistry()
    {
        JsonSerializer plain = new d2_2(d2_2.PLAIN);
        byInterface.add(new InterfaceMapping(JsonWritable.class, new d2_2(d2_2.WRITABLE)));
        byInterface.add(new InterfaceMapping(Map.class, mapSerializer));
        byInterface.add(new InterfaceMapping(Iterable.class, new d2_2(d2_2.ITERABLE)));
        byInterface.add(new InterfaceMapping(Number.class, plain));
        byInterface.add(new InterfaceMapping(Boolean.class, plain));
    }

    /**
     * Makes ser the serializer of the class cls.
     */
    public void register(JsonSerializer ser, Class<?> cls)
    {
        byClass.put(cls, ser);
    }
}
