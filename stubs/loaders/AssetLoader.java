// Stands in for Glide's AssetUriLoader under another name, with its fetcher factory under another name.
package loaders;

import android.content.res.AssetManager;

public class AssetLoader extends AssetUriLoader implements Loader {
    public AssetLoader(AssetManager assetManager, LoaderListener factory) {
        super(assetManager, factory::j);
    }
}
