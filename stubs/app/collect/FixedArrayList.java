package app.collect;

import collect.ValueList;

// Stands in for the immutable list made by FixedList.of; the same list as collect.ValueList.
public class FixedArrayList<E> extends ValueList<E> {
    public FixedArrayList(Object[] items) {
        super(items);
    }
}
