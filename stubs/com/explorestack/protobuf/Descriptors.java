/** Stand-in for Appodeal's repackaged protobuf (explorestack) Descriptors. */
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.List;

/**
 * Descriptions of proto files and their types.
 */
public final class Descriptors {

    private Descriptors() {
    }

    /** Describes one proto file. */
    public static final class FileDescriptor {
        public final List<EnumDescriptor> enumTypes;

        public FileDescriptor(List<EnumDescriptor> enumTypes) {
            this.enumTypes = Collections.unmodifiableList(enumTypes);
        }

        /** The enum types the file declares at its top level. */
        public List<EnumDescriptor> getEnumTypes() {
            return enumTypes;
        }
    }

    /** Describes one enum type. */
    public static final class EnumDescriptor {
    }
}
