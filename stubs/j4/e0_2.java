// Stands in for Glide's UriLoader.LocalUriFetcherFactory under its obfuscated name: makes the fetcher of a local Uri.
package j4;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface e0_2 {
    DataFetcher g(Uri uri);
}
