// Stands in for Glide's FactoryPools.Factory under its obfuscated name: c() makes a new pooled object.
package d3;

public interface d_2 {
    Object c();
}
