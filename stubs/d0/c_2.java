package d0;

// Stands in for AndroidX core's Pair under its obfuscated fields: c the first, d the second.
public class c_2 {

    public final Object c;
    public final Object d;

    public c_2(Object first, Object second) {
        c = first;
        d = second;
    }
}
