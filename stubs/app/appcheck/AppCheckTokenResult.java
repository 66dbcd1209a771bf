package app.appcheck;

import apptoken.AppToken;

// Stands in for Firebase App Check's DefaultAppCheckTokenResult: a token, or the error that kept one
// from being had.
public class AppCheckTokenResult {
    public final String token;
    public final Exception error;

    public AppCheckTokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public static AppCheckTokenResult fromToken(AppToken token) {
        return new AppCheckTokenResult(token.getToken(), null);
    }
}
