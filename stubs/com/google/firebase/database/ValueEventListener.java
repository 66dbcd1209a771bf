package com.google.firebase.database;

// Stands in for the Realtime Database's ValueEventListener.
public interface ValueEventListener {
    /**
     * No onCancelled here, unlike Firebase.
     */
    void onDataChange(DataSnapshot snapshot);
}
