package com.google.protobuf;

// Stands in for protobuf's ByteString: an unchangeable run of bytes.
public class n_2 {
    private final byte[] bytes;

    public n_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
