package net;

import java.io.IOException;

import frames.FrameSink;

// Stands in for gRPC-okhttp's frame writer: no connection is open, so there is nothing to flush.
public class EndpointOptions implements FrameSink {
    @Override
    public void flush() throws IOException {
    }
}
