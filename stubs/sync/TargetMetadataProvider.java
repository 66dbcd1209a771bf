package sync;

import java.util.Set;

import model.DocumentKey;

// Stands in for Firestore's WatchChangeAggregator.TargetMetadataProvider: the keys the remote side
// holds for a target.
public interface TargetMetadataProvider {
    Set<DocumentKey> keysFor(int targetId);
}
