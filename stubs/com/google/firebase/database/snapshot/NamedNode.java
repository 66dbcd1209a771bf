package com.google.firebase.database.snapshot;

// Stands in for the Realtime Database's NamedNode: a child's key and node.
public class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }
}
