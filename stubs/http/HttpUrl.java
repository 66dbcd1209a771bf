package http;

// Stands in for OkHttp's HttpUrl: a URL.
public class HttpUrl {
    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
