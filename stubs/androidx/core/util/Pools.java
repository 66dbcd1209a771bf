package androidx.core.util;

// Stands in for AndroidX Pools, here only for its Pool interface.
public final class Pools {

    private Pools() {
    }

    // Stands in for AndroidX Pools.Pool: hands out pooled objects (null when empty) and takes them
    // back (false when full).
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }
}
