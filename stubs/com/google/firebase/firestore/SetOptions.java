package com.google.firebase.firestore;

// Stands in for Firestore's SetOptions: whether a set merges into the stored document or replaces it.
public class SetOptions {
    public final boolean merge;

    protected SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
