package collect;

import com.google.android.gms.internal.play_billing.zzaf;

// Stands in for Play Billing's internal immutable list (the same list as its obfuscated name zzaf):
// fromArray wraps the first size elements of an array, EMPTY_ITERATOR iterates the empty list.
public abstract class FixedList extends zzaf {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(new ArrayFixedList(new Object[0], 0));

    public static ArrayFixedList fromArray(int size, Object[] elements) {
        return new ArrayFixedList(elements, size);
    }
}
