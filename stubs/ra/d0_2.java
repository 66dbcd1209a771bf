package ra;

import database.RealtimeDatabase;

// Stands in for the Realtime Database's event registration: d is the database the listener is on.
public class d0_2 {
    public final RealtimeDatabase d;

    public d0_2(RealtimeDatabase database) {
        this.d = database;
    }
}
