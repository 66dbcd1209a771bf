// Stands in for Glide's GroupedLinkedMap.LinkedEntry under its obfuscated name: a key, its values, and the next (c) and
// previous (d) entries of the ring; a new entry is a ring of its own.
package g4;

import java.util.ArrayList;

public final class f_2 {
    public final Object a;
    public ArrayList b;
    public f_2 c;
    public f_2 d;

    public f_2(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
