/** Stand-in for Appodeal's AdCOM proto classes (explorestack): describes no types. */
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Descriptors;

import java.util.Collections;

/**
 * The AdCOM proto file; the stand-in holds none of its types.
 */
public final class AdcomProto {
    private static final Descriptors.FileDescriptor DESCRIPTOR = new Descriptors.FileDescriptor(Collections.emptyList());

    private AdcomProto() {
    }

    /** Returns the description of the file. */
    public static Descriptors.FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
