package androidx.datastore.preferences.protobuf;

// Stands in for protobuf-lite's ByteString under its obfuscated name: an immutable run of bytes.
public class j_2 {

    final byte[] bytes;

    public j_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
