package oa;

import java.util.TreeMap;
import com.google.firebase.database.snapshot.NamedNode;

// Stands in for the Realtime Database's sorted set of a node's children (ImmutableSortedSet with its
// map folded in: a is this set); A finds the entry with the given key.
public class e_2 {
    public final e_2 a = this;
    public final TreeMap<String, NamedNode> entries = new TreeMap<>();

    public NamedNode A(NamedNode lookup) {
        return entries.get(lookup.name.toString());
    }
}
