// Stands in for Glide's AssetUriLoader: loads file:///android_asset/ Uris with the fetchers its factory makes.
package loaders;

import android.content.res.AssetManager;

public class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
