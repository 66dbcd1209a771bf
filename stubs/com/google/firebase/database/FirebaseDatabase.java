package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

// Stands in for FirebaseDatabase (Realtime Database): one in-memory tree of plain values for the
// process, empty at start. A value listener hears the value at its path when it is added and after
// every write at, above or below that path, on the main looper.
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> listeners = new ArrayList<>();
    private Object root;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getRootReference() {
        return new DatabaseReference(this, Path.getEmptyPath());
    }

    // The plain value at path (null when absent).
    public synchronized Object read(Path path) {
        Object node = root;
        for (String key : path.segments) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    // Puts value (null removes) at path and tells the listeners concerned.
    public synchronized void write(Path path, Object value) {
        root = put(root, path.segments, 0, CustomClassMapper.convertToPlainJavaTypes(value));
        for (Object[] registration : listeners) {
            Path at = (Path) registration[0];
            // Listeners hear every write at, above or below their path even when their value is
            // unchanged, unlike Firebase, which raises only changes.
            if (at.contains(path) || path.contains(at)) {
                notify(new DatabaseReference(this, at), (ValueEventListener) registration[1]);
            }
        }
    }

    public synchronized void listen(DatabaseReference reference, ValueEventListener listener) {
        listeners.add(new Object[]{reference.path, listener});
        notify(reference, listener);
    }

    private void notify(DatabaseReference reference, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(reference, new IndexedNode(new Node(read(reference.path))), 25);
        main.post(() -> listener.onDataChange(snapshot));
    }

    private static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = put(map.get(keys.get(i)), keys, i + 1, value);
        if (child == null) {
            map.remove(keys.get(i));
        } else {
            map.put(keys.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }
}
