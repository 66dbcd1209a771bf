package model;

// Stands in for Firestore's SnapshotVersion: the read time of a remote event, in microseconds.
public class SnapshotVersion {
    public final long micros;

    public SnapshotVersion(long micros) {
        this.micros = micros;
    }

    @Override
    public String toString() {
        return "SnapshotVersion(micros=" + micros + ")";
    }
}
