package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Stand-in for Firebase Messaging's ProtoEncoderDoNotUse: holds the shared protobuf encoder. */
public final class ProtoEncoderDoNotUse {
    /** The encoder of delivery reports. */
    public static final ProtobufEncoder a = new ProtobufEncoder();

    private ProtoEncoderDoNotUse() {
    }
}
