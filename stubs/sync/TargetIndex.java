package sync;

import androidx.datastore.preferences.protobuf.k0_2;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.DocumentKey;
import target.TargetData;

// Stands in for the local store's view of the listened targets (the TargetMetadataProvider the
// watch aggregator reads): targets by id, and through keyIndex the document keys each target holds.
public class TargetIndex implements TargetMetadataProvider {
    public final Map<Integer, TargetData> targets = new HashMap<>();
    public final Map<Integer, Set<DocumentKey>> keys = new HashMap<>();
    public final TargetMetadataProvider keyIndex = this;

    @Override
    public Set<DocumentKey> keysFor(int targetId) {
        List<DocumentKey> held = new ArrayList<>(keys.getOrDefault(targetId, new HashSet<>()));
        return new AbstractSet<DocumentKey>() {
            @Override
            public Iterator<DocumentKey> iterator() {
                return new k0_2<>(held.iterator());
            }

            @Override
            public int size() {
                return held.size();
            }
        };
    }
}
