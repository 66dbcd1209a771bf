package xa;

import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;

// Stands in for the Realtime Database's NodeFilter.CompleteChildSource: the nearest child after an
// entry in an order.
public interface ChildSource {
    NamedNode findNearestElement(Index order, NamedNode entry, boolean reverse);
}
