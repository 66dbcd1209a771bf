package wa;

import com.google.firebase.database.DataSnapshot;

import ra.d0_2;

// Stands in for the Realtime Database's DataEvent: a snapshot for one listener registration.
public class c_2 {
    public final d0_2 registration;
    public final DataSnapshot snapshot;

    public c_2(d0_2 registration, DataSnapshot snapshot) {
        this.registration = registration;
        this.snapshot = snapshot;
    }
}
