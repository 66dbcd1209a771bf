package collect;

import java.util.Iterator;

// Stands in for Play Billing's internal array-backed immutable list: the first size elements of an
// array.
public class ArrayFixedList extends FixedList {
    private final Object[] elements;
    private final int size;

    public ArrayFixedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FixedListIterator(this);
    }
}
