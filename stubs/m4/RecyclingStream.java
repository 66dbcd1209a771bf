// Stands in for Glide's RecyclableBufferedInputStream: a buffered stream that can be reset to its mark; markLimit is how
// far the buffer may grow past the mark, buffer the buffer read into.
package m4;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RecyclingStream extends BufferedInputStream {
    public byte[] buffer;
    public int markLimit;

    public RecyclingStream(InputStream in) {
        super(in, 64 * 1024);
        buffer = buf;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = readLimit;
        super.mark(readLimit);
    }

    @Override
    public synchronized int read() throws IOException {
        marklimit = markLimit;
        int b = super.read();
        buffer = buf;
        return b;
    }

    @Override
    public synchronized int read(byte[] bytes, int offset, int length) throws IOException {
        marklimit = markLimit;
        int count = super.read(bytes, offset, length);
        buffer = buf;
        return count;
    }

    /** Back to the mark; a lost mark fails unchecked, as callers reset without a throws clause. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
