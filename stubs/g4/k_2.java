// Stands in for Glide's pool key (Poolable) under its obfuscated name: a() hands the key back to its pool.
package g4;

public interface k_2 {
    void a();
}
