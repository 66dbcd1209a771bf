// Stands in for Glide's ResourceLoader under its obfuscated name.
package j4;

import android.content.res.Resources;

import loaders.ResourceLoader;

public class y_2 extends ResourceLoader implements u_2 {
    public y_2(Resources resources, u_2 uriLoader) {
        super(resources, uriLoader);
    }
}
