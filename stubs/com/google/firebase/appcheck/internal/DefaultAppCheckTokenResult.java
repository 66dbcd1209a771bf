package com.google.firebase.appcheck.internal;

import apptoken.AppToken;

// Stands in for Firebase App Check's DefaultAppCheckTokenResult: a token, or the error that kept one
// from being had.
public class DefaultAppCheckTokenResult {
    public final String token;
    public final Exception error;

    public DefaultAppCheckTokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public static DefaultAppCheckTokenResult constructFromAppCheckToken(AppToken token) {
        return new DefaultAppCheckTokenResult(token.getToken(), null);
    }
}
