package cct;

import java.net.URL;

// Stands in for datatransport's CCT HttpRequest: where a batch goes, the API key and the batch.
public final class HttpRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public HttpRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
