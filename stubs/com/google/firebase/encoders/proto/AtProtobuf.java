package com.google.firebase.encoders.proto;

/** Stand-in for Firebase encoders' AtProtobuf: describes the protobuf tag of a field. */
public class AtProtobuf {
    /** The field's tag number. */
    public int tag;

    /** Returns the tag, the property a field descriptor records for the field. */
    public Integer a() {
        return tag;
    }
}
