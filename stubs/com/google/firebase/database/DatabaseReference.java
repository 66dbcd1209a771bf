package com.google.firebase.database;

import com.google.firebase.database.core.Path;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stands in for the Realtime Database's DatabaseReference: one path of the in-memory tree.
public class DatabaseReference {
    public final FirebaseDatabase database;
    public final Path path;

    public DatabaseReference(FirebaseDatabase database, Path path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String relativePath) {
        return new DatabaseReference(database, path.child(relativePath));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    /**
     * Unlike Firebase, the write is immediate and the returned task already complete.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }
}
