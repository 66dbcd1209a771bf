package jb;

// Stands in for Firestore's DocumentSnapshot.ServerTimestampBehavior: what a pending server
// timestamp reads as.
public enum h_2 {
    NONE, ESTIMATE, PREVIOUS
}
