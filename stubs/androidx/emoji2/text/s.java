package androidx.emoji2.text;

import buffer.Buffer;
import counting.ByteCounter;

// Stands in for gRPC-okhttp's OutboundFlowController.OutboundFlowState (not an emoji2 class): b is the
// window, c the bytes allocated in a pass, d whether the queued data ends the stream, e the queued
// data. Frames go nowhere: no connection is open.
public class s {
    public final int id;
    public int b;
    public int c;
    public boolean d;
    public final Buffer e = new Buffer();

    public s(Object controller, int id, int window, Object stream) {
        this.id = id;
        this.b = window;
    }

    // incrementStreamWindow
    public int b(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < b) {
            throw new IllegalArgumentException("Window size overflow for stream: " + id);
        }
        b += delta;
        return b;
    }

    // writableWindow
    public int e() {
        // Ignores the connection window; the library also caps the writable window by it.
        return Math.max(0, b);
    }

    // Sends bytes of source, taking them off the window.
    public void f(int bytes, Buffer source, boolean endOfStream) {
        int n = (int) Math.min(bytes, source.size);
        new Buffer().write(source, n);
        b -= n;
    }

    // Sends up to bytes of the queued data, counting the write.
    public int g(int bytes, ByteCounter counter) {
        int n = (int) Math.min(Math.min(bytes, e.size), e());
        if (n > 0) {
            f(n, e, d && n == e.size);
            counter.written++;
        }
        return n;
    }
}
