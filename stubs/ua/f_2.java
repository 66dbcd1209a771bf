package ua;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's ImmutableTree under its obfuscated name: x is the value at a
// path (null when none); the tree itself is tree.NodeStore.
public class f_2 extends tree.NodeStore {
    public Object x(Path path) {
        return lookup(path);
    }
}
