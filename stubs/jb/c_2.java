package jb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.security.SecureRandom;

// Stands in for Firestore's CollectionReference: the documents under one path of the in-memory store;
// a query over all of them. db.CollectionRef is the same class under the name HistoryLoadListener uses.
public class c_2 extends app.db.DbQuery {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    public final String path;

    protected c_2(String path, FirebaseFirestore firestore) {
        super(path, firestore);
        this.path = path;
    }

    public g_2 document(String id) {
        return new g_2(ob.i_2.c(path + "/" + id), firestore);
    }

    public g_2 m(String id) {
        return document(id);
    }

    // Stores data as a new document with a generated 20-character id.
    public Task<g_2> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        g_2 document = document(id.toString());
        Task<Void> written = document.set(data);
        return written.isSuccessful() ? Tasks.forResult(document) : Tasks.forException(written.getException());
    }

    public Task<g_2> l(Object data) {
        return add(data);
    }
}
