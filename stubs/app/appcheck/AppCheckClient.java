package app.appcheck;

import app.ime.MultiCallback;
import app.ipc.DirectExecutor;

import appcheck.AppCheckImpl;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

// Stands in for Firebase App Check's DefaultFirebaseAppCheck (the token side; it extends the token
// store appcheck.AppCheckImpl and q9.d_2 extends it): the installed provider and the fetch in
// flight.
public class AppCheckClient extends AppCheckImpl {
    public p9.a_2 provider;
    public Task tokenTask;
    public final Executor executor = DirectExecutor.INSTANCE;

    // A token counts as valid until one minute before it expires.
    public boolean hasValidToken() {
        return cachedToken != null && cachedToken.getExpireTimeMillis() - System.currentTimeMillis() > 60000L;
    }

    public Task fetchToken() {
        // The fetched token is cached, its refresh planned and the token listeners told.
        return provider.getToken().onSuccessTask(executor, new MultiCallback(this, 0));
    }
}
