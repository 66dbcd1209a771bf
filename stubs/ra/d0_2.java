package ra;

import com.google.firebase.database.FirebaseDatabase;

// Stands in for the Realtime Database's event registration: d is the database the listener is on.
public class d0_2 {
    public final FirebaseDatabase d;

    public d0_2(FirebaseDatabase database) {
        this.d = database;
    }
}
