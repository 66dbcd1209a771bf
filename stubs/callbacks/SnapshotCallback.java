package callbacks;

import systemid.SnapshotHolder;

// Stands in for the Realtime Database's ValueEventListener under the name ProxyHolder implements
// (onSnapshot is onDataChange); the listener type is ma.j_2.
public interface SnapshotCallback extends ma.j_2 {
    void onSnapshot(SnapshotHolder snapshot);

    @Override
    default void l(s2.l_2 snapshot) {
        onSnapshot(snapshot);
    }
}
