package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

// Stands in for an unmodifiable iterator (not a DataStore class): walks the keys of a Firestore
// target.
public class k0_2<T> implements Iterator<T> {
    private final Iterator<T> source;

    public k0_2(Iterator<T> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        return source.next();
    }
}
