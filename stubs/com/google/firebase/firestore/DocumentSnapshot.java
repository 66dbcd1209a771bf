package com.google.firebase.firestore;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.lang.reflect.Field;
import java.util.Map;

// Stands in for Firestore's DocumentSnapshot: a document as read at one moment (its data is a copy).
public class DocumentSnapshot {
    public final model.DocumentKey key;
    public final Map<String, Object> data;
    public final FirebaseFirestore firestore;

    public DocumentSnapshot(model.DocumentKey key, Map<String, Object> data, FirebaseFirestore firestore) {
        this.key = key;
        this.data = data;
        this.firestore = firestore;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return key.a.j(key.a.t() - 1);
    }

    // The document as an instance of the model class (null when it does not exist); a field marked
    // @DocumentId gets the document id.
    public <T> T toObject(Class<T> type) {
        if (data == null) {
            return null;
        }
        T object = type.cast(CustomClassMapper.convertToCustomClass(data, type));
        // Only fields marked @DocumentId are filled; a marked setter is skipped, unlike Firestore.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(DocumentId.class)) {
                    try {
                        field.setAccessible(true);
                        field.set(object, getId());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return object;
    }

    // What a server timestamp not yet written reads as.
    public enum ServerTimestampBehavior {
        NONE, ESTIMATE, PREVIOUS
    }
}
