// Stands in for Glide's pooled decode job under its obfuscated name: what it was made from and the pool it goes back to.
package f4;

import androidx.core.util.Pools.Pool;
import t6.k_2;

public final class m_2 {
    public final k_2 source;
    public final Pool pool;

    public m_2(k_2 source, Pool pool) {
        this.source = source;
        this.pool = pool;
    }
}
