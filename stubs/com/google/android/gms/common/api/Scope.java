package com.google.android.gms.common.api;

// Stands in for Play services' Scope: an OAuth scope named by its URI; equal scopes have equal URIs.
public final class Scope {
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && uri.equals(((Scope) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
