package com.google.firebase.firestore;

import java.util.Map;
import java.util.TreeMap;

// Stands in for FirebaseFirestore: one in-memory document store for the process, empty at start.
// Documents are kept by their path ("users/uid", "history/uid/records/id") as maps of plain values.
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    // The documents by path; writers and readers lock on it.
    public final Map<String, Map<String, Object>> documents = new TreeMap<>();
    // DatabaseId (project, database) of this store.
    public final ob.f_2 b = new ob.f_2("local", "(default)");

    public static synchronized FirebaseFirestore getInstance() {
        // No FirebaseApp is needed here; Firestore's getInstance throws when none is initialized.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public static FirebaseFirestore c() {
        return getInstance();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path, this);
    }

    public CollectionReference a(String path) {
        return collection(path);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }
}
