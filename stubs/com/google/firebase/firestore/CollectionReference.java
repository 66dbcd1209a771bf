package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

// Stands in for Firestore's CollectionReference: the documents under one path of the in-memory store;
// a query over all of them.
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    public final String path;

    protected CollectionReference(String path, FirebaseFirestore firestore) {
        super(path, firestore);
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(model.DocumentKey.fromName(path + "/" + id), firestore);
    }

    public DocumentReference m(String id) {
        return document(id);
    }

    // Stores data as a new document with a generated 20-character id.
    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference document = document(id.toString());
        Task<Void> written = document.set(data);
        // Completes at once, unlike Firestore, which waits for the server.
        return written.isSuccessful() ? Tasks.forResult(document) : Tasks.forException(written.getException());
    }
}
