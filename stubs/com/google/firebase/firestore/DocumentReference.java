package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stands in for Firestore's DocumentReference: reads and writes one document of the in-memory store.
// Writes take plain maps or model objects (read through their getters); a field marked @DocumentId holds
// the document id and is not stored, a null field marked @ServerTimestamp gets the time of the write.
public class DocumentReference {
    public final model.DocumentKey key;
    public final FirebaseFirestore firestore;

    public DocumentReference(model.DocumentKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public String getId() {
        return key.a.j(key.a.t() - 1);
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(key.a + "/" + path, firestore);
    }

    public CollectionReference a(String path) {
        return collection(path);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> data = firestore.documents.get(key.a.toString());
            return Tasks.forResult(new DocumentSnapshot(key, data == null ? null : copy(data), firestore));
        }
    }

    public Task<DocumentSnapshot> fetch() {
        return get();
    }

    public Task<Void> set(Object data) {
        return write(data, false, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(data, options.merge, false);
    }

    public Task<Void> update(Map<String, Object> fields) {
        return write(fields, true, true);
    }

    public Task<Void> e(Map<String, Object> fields) {
        return update(fields);
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        return update(fields);
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(key.a.toString());
        }
        // Deletion is immediate and the task is already complete, as with the other writes here.
        return Tasks.forResult(null);
    }

    // Stores data: replacing the document, merging into it, or (update) changing the named fields of
    // a document that must exist. Dotted names reach into nested maps.
    Task<Void> write(Object data, boolean merge, boolean update) {
        Map<String, Object> fields = plain(data);
        synchronized (firestore.documents) {
            Map<String, Object> stored = firestore.documents.get(key.a.toString());
            if (update && stored == null) {
                // Firestore fails this with a FirebaseFirestoreException of code NOT_FOUND, while
                // this stub uses an IllegalStateException carrying that text.
                return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + key.a));
            }
            Map<String, Object> doc = merge && stored != null ? copy(stored) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (update) {
                    put(doc, e.getKey().split("\\."), 0, e.getValue());
                } else {
                    put(doc, new String[]{e.getKey()}, 0, e.getValue());
                }
            }
            firestore.documents.put(key.a.toString(), doc);
        }
        // The returned task is already complete, whereas in Firestore it completes only once the
        // backend accepts the write.
        return Tasks.forResult(null);
    }

    private static void put(Map<String, Object> doc, String[] path, int i, Object value) {
        String name = path[i];
        if (i < path.length - 1) {
            Object child = doc.get(name);
            Map<String, Object> map = child instanceof Map ? copy((Map<String, Object>) child) : new LinkedHashMap<>();
            put(map, path, i + 1, value);
            doc.put(name, map);
        } else if (value instanceof FieldValue) {
            doc.put(name, ((FieldValue) value).apply(doc.get(name)));
        } else if (value instanceof Map && doc.get(name) instanceof Map) {
            // nested maps merge into what is stored
            Map<String, Object> map = copy((Map<String, Object>) doc.get(name));
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                put(map, new String[]{e.getKey()}, 0, e.getValue());
            }
            doc.put(name, map);
        } else if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                put(map, new String[]{e.getKey()}, 0, e.getValue());
            }
            doc.put(name, map);
        } else {
            doc.put(name, value);
        }
    }

    // The fields of a map or a model object, as plain values.
    static Map<String, Object> plain(Object data) {
        Map<String, Object> fields = (Map<String, Object>) CustomClassMapper.convertToPlainJavaTypes(data);
        if (!(data instanceof Map)) {
            for (String name : fields.keySet().toArray(new String[0])) {
                Field field = CustomClassMapper.field(data.getClass(), name);
                if (field != null && field.isAnnotationPresent(DocumentId.class)) {
                    fields.remove(name);
                } else if (field != null && field.isAnnotationPresent(ServerTimestamp.class) && fields.get(name) == null) {
                    fields.put(name, new FieldValue("serverTimestamp", null));
                }
            }
        }
        return fields;
    }

    static Map<String, Object> copy(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v instanceof Map ? copy((Map<String, Object>) v)
                    : v instanceof List ? new ArrayList<>((List<?>) v) : v);
        }
        return out;
    }
}
