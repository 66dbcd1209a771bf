// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer under its obfuscated name: a pooled message digest.
package h4;

import java.security.MessageDigest;

public final class i_2 {
    public final MessageDigest digest;

    public i_2(MessageDigest digest) {
        this.digest = digest;
    }
}
