package ua;

import com.google.firebase.database.core.Path;

// Stands in for the Realtime Database's ImmutableTree.TreeVisitor as MultiHolder implements it: n is
// called for each path with its value and the running result.
public interface e_2 {
    Object n(Path path, Object value, Object accumulated);
}
