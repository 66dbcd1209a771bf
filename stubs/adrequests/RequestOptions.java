package adrequests;

// Stands in for Google Mobile Ads' AdRequest.Builder (made with a builder kind, as R8 left it).
public class RequestOptions {
    public RequestOptions(int kind) {
    }
}
