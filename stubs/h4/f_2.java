// Stands in for Glide's FactoryPools pool under its obfuscated name: the pool of digest containers its factory makes.
package h4;

import d3.d_2;

public final class f_2 {
    public final d_2 factory;

    public f_2(d_2 factory) {
        this.factory = factory;
    }
}
