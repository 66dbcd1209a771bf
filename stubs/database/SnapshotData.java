package database;

// Stands in for the Realtime Database's snapshot data as ProxyHolder reads it: node holds the value.
public class SnapshotData {
    public final za.t_2 node;

    public SnapshotData(za.t_2 node) {
        this.node = node;
    }
}
