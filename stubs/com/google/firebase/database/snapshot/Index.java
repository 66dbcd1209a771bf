package com.google.firebase.database.snapshot;

import java.util.Comparator;

// Stands in for the Realtime Database's Index as a comparator of named children: by key (no
// priorities are stored here).
public class Index implements Comparator<NamedNode> {
    @Override
    public int compare(NamedNode first, NamedNode second) {
        return first.name.toString().compareTo(second.name.toString());
    }
}
