package tokenapi;

import app.appcheck.AppCheckTokenResult;

// Stands in for Firebase App Check's AppCheckTokenListener: told each new token result.
public interface TokenListener {
    void onToken(AppCheckTokenResult result);
}
