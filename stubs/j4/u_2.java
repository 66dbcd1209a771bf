// Stands in for Glide's ModelLoader under its obfuscated name.
package j4;

import loaders.ModelLoader;

public interface u_2 extends ModelLoader {
}
