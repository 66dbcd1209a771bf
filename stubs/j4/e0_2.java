// Stands in for Glide's UriLoader.LocalUriFetcherFactory under its obfuscated name: makes the fetcher of a local Uri.
package j4;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface e0_2 {
    e_2 g(Uri uri);
}
