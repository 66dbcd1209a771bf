package s3;

// Stands in for the result of an HTTP GET (status code and body) that DataHolder.executeGet returns.
public class RequestResult {
    public final int code;
    public final String body;

    public RequestResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
