package tokenapi;

import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;

// Stands in for Firebase App Check's AppCheckTokenListener: told each new token result.
public interface TokenListener {
    void onToken(DefaultAppCheckTokenResult result);
}
