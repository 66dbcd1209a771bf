package za;

import java.util.Comparator;

// Stands in for the Realtime Database's Index as a comparator of named children: by key (no
// priorities are stored here). za.l_2 and za.n_2 are the index under their obfuscated names.
public class NodeOrder implements Comparator<NamedEntry> {
    @Override
    public int compare(NamedEntry first, NamedEntry second) {
        return first.name.toString().compareTo(second.name.toString());
    }
}
