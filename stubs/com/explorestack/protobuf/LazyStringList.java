/** Stand-in for Appodeal's repackaged protobuf (explorestack) LazyStringList. */
package com.explorestack.protobuf;

import java.util.List;

/**
 * A list of strings whose elements may still be held as raw bytes.
 */
public interface LazyStringList extends List<String> {

    /** Returns the element at the index as held: a String or a byte[]. */
    Object getRaw(int index);
}
