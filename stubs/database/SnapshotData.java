package database;

import com.google.firebase.database.snapshot.Node;

// Stands in for the Realtime Database's snapshot data as ProxyHolder reads it: node holds the value.
public class SnapshotData {
    public final Node node;

    public SnapshotData(Node node) {
        this.node = node;
    }
}
