package com.google.firebase.appcheck.internal;

import app.ime.MultiCallback;
import app.ipc.DirectExecutor;

import appcheck.RefreshScheduler;
import appcheck.TokenRefresher;

import apptoken.AppToken;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tokenapi.TokenListener;
import tokenapi.TokenProvider;

// Stands in for Firebase App Check's DefaultFirebaseAppCheck: the Firebase app, its background
// executor, the cached token and the stored one, the refresh manager (refresher, also read as f), the
// listeners told about new tokens, the installed provider and the fetch in flight.
public class DefaultFirebaseAppCheck implements TokenProvider {
    public final FirebaseApp firebaseApp;
    public final Executor backgroundExecutor;
    public AppToken cachedToken;
    public AppToken storedToken;
    public final TokenRefresher refresher = new TokenRefresher();
    public final TokenRefresher f = refresher;
    public final List pendingListeners = new ArrayList();
    public final ArrayList<TokenListener> tokenListeners = new ArrayList<>();
    public p9.a_2 provider;
    public Task tokenTask;
    public final Executor executor = DirectExecutor.INSTANCE;

    public DefaultFirebaseAppCheck(FirebaseApp app) {
        this.firebaseApp = app;
        this.backgroundExecutor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase App Check background");
            thread.setDaemon(true);
            return thread;
        });
        refresher.scheduler = new RefreshScheduler(this);
    }

    // A token counts as valid until one minute before it expires.
    public boolean hasValidToken() {
        return cachedToken != null && cachedToken.getExpireTimeMillis() - System.currentTimeMillis() > 60000L;
    }

    public Task fetchToken() {
        // The fetched token is cached, its refresh planned and the token listeners told.
        return provider.getToken().onSuccessTask(executor, new MultiCallback(this, 0));
    }
}
