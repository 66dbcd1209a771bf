package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Stands in for Play Billing's internal immutable-list iterator: walks a list, removes nothing.
public class FixedListIterator implements Iterator<Object> {
    private final List<Object> list;
    private int next;

    public FixedListIterator(List<Object> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
