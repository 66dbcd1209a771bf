package com.google.firebase.firestore;

// Stands in for Firestore's FieldPath (a field name).
public class FieldPath {
    private final String name;

    protected FieldPath(String name) {
        this.name = name;
    }

    public static FieldPath of(String name) {
        // Any name is taken here; Firestore's FieldPath.of rejects an empty name.
        return new FieldPath(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
