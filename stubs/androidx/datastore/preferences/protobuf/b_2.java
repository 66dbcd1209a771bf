package androidx.datastore.preferences.protobuf;

// Stands in for protobuf-lite's AbstractMessageLite under its obfuscated name: a message, written
// through its schema.
public abstract class b_2 {
}
