package frames;

import java.io.IOException;

// Stands in for gRPC-okhttp's FrameWriter as the flow controller flushes it.
public interface FrameSink {
    void flush() throws IOException;
}
