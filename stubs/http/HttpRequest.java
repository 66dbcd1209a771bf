package http;

import header.HeadersBuilder;

// Stands in for OkHttp's Request, built from the request builder merged into the app's
// TargetStateTracker (read by its slot names: snapshotVersion url, targetChanges method,
// targetMismatches headers, documentUpdates body, resolvedLimboDocuments tag).
public class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final HeadersBuilder headers;
    public final Object body;
    public final Object tag;

    public HttpRequest(Object builder) {
        this.url = (HttpUrl) slot(builder, "snapshotVersion");
        this.method = (String) slot(builder, "targetChanges");
        this.headers = ((HeadersBuilder) slot(builder, "targetMismatches")).newBuilder();
        this.body = slot(builder, "documentUpdates");
        this.tag = slot(builder, "resolvedLimboDocuments");
    }

    private static Object slot(Object builder, String name) {
        try {
            return builder.getClass().getField(name).get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a request builder: " + builder, e);
        }
    }
}
