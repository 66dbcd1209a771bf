// Stands in for Glide's pooled decode job under its obfuscated name: what it was made from and the pool it goes back to.
package f4;

import m0.d_2;
import t6.k_2;

public final class m_2 {
    public final k_2 source;
    public final d_2 pool;

    public m_2(k_2 source, d_2 pool) {
        this.source = source;
        this.pool = pool;
    }
}
