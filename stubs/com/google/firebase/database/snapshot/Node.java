package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Stands in for the Realtime Database's Node: a plain value (map, list, number, string, boolean) or
// null; its children, when it is a map, are named entries.
public class Node implements Iterable<NamedNode> {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Node getImmediateChild(ChildKey key) {
        return new Node(value instanceof Map ? ((Map<?, ?>) value).get(key.toString()) : null);
    }

    @Override
    public Iterator<NamedNode> iterator() {
        // Children come in stored order, not key order as in Firebase.
        List<NamedNode> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new NamedNode(new ChildKey(String.valueOf(e.getKey())), new Node(e.getValue())));
            }
        }
        return children.iterator();
    }
}
