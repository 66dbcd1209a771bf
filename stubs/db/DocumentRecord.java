package db;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

// Stands in for Firestore's DocumentSnapshot under the name HistoryLoadListener and QuestionLoadSuccessListener use;
// the snapshot itself is com.google.firebase.firestore.DocumentSnapshot.
public class DocumentRecord extends app.db.DbSnapshot {
    protected DocumentRecord(model.DocumentKey key, Map<String, Object> data, FirebaseFirestore firestore) {
        super(key, data, firestore);
    }
}
