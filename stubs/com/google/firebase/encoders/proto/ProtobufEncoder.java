package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for Firebase encoders' ProtobufEncoder: writes a message in protobuf form. */
public class ProtobufEncoder {
    /**
     * Writes the message's fields to the stream. The stand-in message types hold no fields, and a
     * message without fields encodes to no bytes, so nothing is written.
     */
    public void encode(Object message, OutputStream output) throws IOException {
        if (message == null) {
            throw new IOException("No message to encode");
        }
    }
}
