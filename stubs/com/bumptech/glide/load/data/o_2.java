// Stands in for Glide's StreamLocalUriFetcher: the local-Uri fetcher that fetches an InputStream.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class o_2 extends a_2 {
    public o_2(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri, 1);
    }
}
