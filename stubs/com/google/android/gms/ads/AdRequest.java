package com.google.android.gms.ads;

// Stands in for Google Mobile Ads' AdRequest, built from its builder.
public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    // Stands in for Google Mobile Ads' AdRequest.Builder (made with a builder kind, as R8 left it).
    public static class Builder {
        public Builder(int kind) {
        }
    }
}
