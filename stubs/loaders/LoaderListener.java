// Stands in for Glide's AssetUriLoader.AssetFetcherFactory under another name: j makes the fetcher of an asset path.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface LoaderListener {
    k_2 j(AssetManager assetManager, String assetPath);
}
