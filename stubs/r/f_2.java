package r;

import java.util.Comparator;

// Stands in for the Realtime Database's comparator of event changes (kind 5): by child key.
public class f_2 implements Comparator<Object> {
    public f_2(Object owner, int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((wa.b_2) first).d.toString().compareTo(((wa.b_2) second).d.toString());
    }
}
