package m0;

// Stands in for AndroidX Pools.Pool under its obfuscated name: hands out pooled objects (null when
// empty) and takes them back (false when full).
public interface d_2 {
    Object acquire();

    boolean release(Object instance);
}
