package com.google.firebase.encoders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Firebase encoders' FieldDescriptor: a field's name with its encoding properties. */
public final class FieldDescriptor {
    public final String name;
    public final List<Object> properties;

    FieldDescriptor(String name, List<Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableList(properties);
    }

    /** Builds a field descriptor. */
    public static final class Builder {
        private final String name;
        private final List<Object> properties = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        /** Adds a property of the field, such as its protobuf tag. */
        public Builder b(Object property) {
            properties.add(property);
            return this;
        }

        /** Returns the descriptor. */
        public FieldDescriptor a() {
            return new FieldDescriptor(name, new ArrayList<>(properties));
        }
    }
}
