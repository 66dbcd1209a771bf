package sync;

import java.util.HashMap;

// Stands in for Firestore's TargetState (watch aggregation): the document changes seen for a target,
// whether there are any, and the number of responses still pending.
public class TargetChange {
    public final HashMap<Object, Object> documentChanges = new HashMap<>();
    public boolean hasChanges;
    public int pendingCount;
}
