package androidx.core.util;

// Stands in for AndroidX core's Pair: two values, first and second.
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
