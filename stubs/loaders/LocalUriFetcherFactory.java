// Stands in for Glide's UriLoader.LocalUriFetcherFactory: makes the fetcher of a local Uri.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface LocalUriFetcherFactory {
    DataFetcher buildUriFetcher(Uri uri);
}
