package collect;

import java.util.AbstractList;

// Stands in for an immutable list (Guava's ImmutableList) made by ListFactory.listOf: fixed elements,
// changes throw UnsupportedOperationException.
public class ValueList<E> extends AbstractList<E> {
    private final Object[] items;

    public ValueList(Object[] items) {
        // Null items are kept here, unlike Guava's ImmutableList.of, which throws on a null
        // element.
        this.items = items.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
