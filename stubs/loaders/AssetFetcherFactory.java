// Stands in for Glide's AssetUriLoader.AssetFetcherFactory: makes the fetcher of an asset path.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface AssetFetcherFactory {
    k_2 buildAssetFetcher(AssetManager assetManager, String assetPath);
}
