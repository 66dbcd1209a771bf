// Stands in for Glide's InputStreamRewinder: buffers a stream so that it can be read again from the start.
package com.bumptech.glide.load.data;

import java.io.InputStream;

import g4.ArrayPool;
import m4.RecyclingStream;

public final class n_2 {
    /** Marks up to 5 MiB, the most an image header read may need. */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;
    public final RecyclingStream b;

    public n_2(InputStream stream, ArrayPool arrayPool) {
        // The array pool is ignored here; Glide buffers through it.
        b = new RecyclingStream(stream);
        b.mark(MARK_READ_LIMIT);
    }
}
