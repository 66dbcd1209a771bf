package ma;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

// Stands in for the Realtime Database's DatabaseReference: one path of the in-memory tree.
public class c_2 {
    public final FirebaseDatabase database;
    public final ra.f_2 path;

    public c_2(FirebaseDatabase database, ra.f_2 path) {
        this.database = database;
        this.path = path;
    }

    public c_2 child(String relativePath) {
        return new c_2(database, path.child(relativePath));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }
}
