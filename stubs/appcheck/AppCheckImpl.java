package appcheck;

import apptoken.AppToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tokenapi.TokenListener;
import tokenapi.TokenProvider;

// Stands in for Firebase App Check's DefaultFirebaseAppCheck (the token store and listeners; the app
// knows it as app.appcheck.AppCheckClient and q9.d_2, which extend it): its background executor, the
// cached token and the stored one, the refresh manager, and the listeners told about new tokens.
public class AppCheckImpl implements TokenProvider {
    public final Executor backgroundExecutor;
    public AppToken cachedToken;
    public AppToken storedToken;
    public final TokenRefresher refresher = new TokenRefresher();
    public final List pendingListeners = new ArrayList();
    public final ArrayList<TokenListener> tokenListeners = new ArrayList<>();

    public AppCheckImpl() {
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase App Check background");
            thread.setDaemon(true);
            return thread;
        });
        this.backgroundExecutor = executor;
    }
}
