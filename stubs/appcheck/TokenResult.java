package appcheck;

import app.appcheck.AppCheckTokenResult;

import apptoken.AppToken;

// Stands in for Firebase App Check's DefaultAppCheckTokenResult under the name the token listeners are
// handed it by; the same result as app.appcheck.AppCheckTokenResult.
public class TokenResult extends AppCheckTokenResult {
    public TokenResult(String token, Exception error) {
        super(token, error);
    }

    public static TokenResult of(AppToken token) {
        return new TokenResult(token.getToken(), null);
    }
}
