// Stands in for Glide's UriLoader under its obfuscated name, with its fetcher factory under its obfuscated name.
package j4;

import loaders.UriLoader;

public class f0_2 extends UriLoader implements u_2 {
    public f0_2(e0_2 factory) {
        super(factory::g);
    }
}
