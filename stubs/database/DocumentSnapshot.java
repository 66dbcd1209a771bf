package database;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

// Stands in for Firestore's DocumentSnapshot under the name CalendarLoadListener and NotificationsLoadListener use;
// the snapshot itself is com.google.firebase.firestore.DocumentSnapshot.
public class DocumentSnapshot extends com.google.firebase.firestore.DocumentSnapshot {
    protected DocumentSnapshot(model.DocumentKey key, Map<String, Object> data, FirebaseFirestore firestore) {
        super(key, data, firestore);
    }
}
