package cct;

import encoding.ObjectEncoder;

// Stands in for datatransport's CctTransportBackend: the read timeout of its requests and the encoder
// that writes a batch as JSON.
public final class CctBackend {
    public final int readTimeout;
    public final ObjectEncoder encoder;

    public CctBackend(int readTimeout, ObjectEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
