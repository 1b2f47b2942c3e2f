/** Stand-in for Appodeal's repackaged protobuf (explorestack) GeneratedMessageV3. */
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

/**
 * Base of generated messages; only the size helper is used.
 */
public abstract class GeneratedMessageV3 {

    /**
     * The encoded size of a string field's value without its tag: the varint of its UTF-8 length,
     * then its bytes. The value is a String or a byte[].
     */
    public static int computeStringSizeNoTag(Object value) {
        int length = value instanceof byte[]
                ? ((byte[]) value).length
                : value.toString().getBytes(StandardCharsets.UTF_8).length;
        int varintSize = 1;
        for (int rest = length >>> 7; rest != 0; rest >>>= 7) {
            varintSize++;
        }
        return varintSize + length;
    }
}
