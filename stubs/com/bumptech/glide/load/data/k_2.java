// Stands in for Glide's AssetPathFetcher: fetches an asset by path; kind 1 fetches an InputStream, 0 a file descriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements DataFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
