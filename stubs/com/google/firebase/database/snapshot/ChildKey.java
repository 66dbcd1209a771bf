package com.google.firebase.database.snapshot;

// Stands in for the Realtime Database's ChildKey: the name of a child.
public class ChildKey {
    private final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
