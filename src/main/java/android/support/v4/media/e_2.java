package android.support.v4.media;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The app's small helpers that the shrinker filed under this package: request headers and
 * download sizes.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * The size shown under a progress bar: total (bytes, or milliseconds for a resume position)
     * as a long, for the progress record it belongs to, which must not be null.
     */
    public static long f(Object progress, long total) {
        Objects.requireNonNull(progress);
        return total;
    }

    /**
     * A map of two header pairs, in the order given.
     */
    public static Map<String, String> l(String key1, String value1, String key2, String value2) {
        Map<String, String> headers = new HashMap<>();
        headers.put(key1, value1);
        headers.put(key2, value2);
        return headers;
    }
}
