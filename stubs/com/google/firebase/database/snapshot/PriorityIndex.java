package com.google.firebase.database.snapshot;

// Stands in for the Realtime Database's PriorityIndex, the default index.
public class PriorityIndex extends Index {
    private static final PriorityIndex INSTANCE = new PriorityIndex();

    public static PriorityIndex getInstance() {
        return INSTANCE;
    }
}
