package androidx.datastore.preferences.protobuf;

import java.io.IOException;

// Stands in for protobuf-lite's Schema under its obfuscated name: i() writes a message's fields to a
// writer; getSerializedSize() is its encoded length.
public interface l1_2 {
    void i(Object message, Object writer) throws IOException;

    int getSerializedSize(Object message);
}
