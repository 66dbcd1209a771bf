package cct;

import java.net.URL;

// Stands in for datatransport's CCT HttpResponse: status code, redirect location and the wait before
// the next request.
public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
