package oa;

import java.util.TreeMap;

// Stands in for the Realtime Database's sorted set of a node's children (ImmutableSortedSet with its
// map folded in: a is this set); A finds the entry with the given key.
public class e_2 {
    public final e_2 a = this;
    public final TreeMap<String, za.q_2> entries = new TreeMap<>();

    public za.q_2 A(za.q_2 lookup) {
        return entries.get(lookup.name.toString());
    }
}
