/*
 * Commit runs the queued writes at once under the store's lock; unlike Firestore, the batch stays
 * usable afterwards, and a second commit runs them all again.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

// Stands in for Firestore's WriteBatch: the writes are kept until commit, which stores them all
// together.
public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference document, Object data) {
        writes.add(() -> document.write(data, false, false));
        return this;
    }

    public WriteBatch set(DocumentReference document, Object data, SetOptions options) {
        writes.add(() -> document.write(data, options.merge, false));
        return this;
    }

    public Task<Void> commit() {
        synchronized (firestore.documents) {
            for (Runnable write : writes) {
                write.run();
            }
        }
        return Tasks.forResult(null);
    }
}
