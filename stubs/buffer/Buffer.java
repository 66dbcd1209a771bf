package buffer;

// Stands in for okio's Buffer as the HTTP/2 flow controller uses it: a count of queued bytes.
public class Buffer {
    public long size;

    // Moves byteCount bytes from source to the end of this buffer.
    public void write(Buffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " outside [0, " + source.size + "]");
        }
        source.size -= byteCount;
        size += byteCount;
    }
}
