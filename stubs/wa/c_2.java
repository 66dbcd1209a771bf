package wa;

import ra.d0_2;
import systemid.SnapshotHolder;

// Stands in for the Realtime Database's DataEvent: a snapshot for one listener registration.
public class c_2 {
    public final d0_2 registration;
    public final SnapshotHolder snapshot;

    public c_2(d0_2 registration, SnapshotHolder snapshot) {
        this.registration = registration;
        this.snapshot = snapshot;
    }
}
