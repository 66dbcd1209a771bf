package ads;

import adrequests.RequestOptions;

// Stands in for Google Mobile Ads' AdRequest, built from its builder.
public class AdLoadRequest {
    public final RequestOptions builder;

    public AdLoadRequest(RequestOptions builder) {
        this.builder = builder;
    }
}
