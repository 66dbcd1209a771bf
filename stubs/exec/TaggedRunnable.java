package exec;

import apptoken.AppToken;

import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

// Stands in for Firebase App Check's background save of a new token; kind 14 (the one the code
// builds) stores the token with the App Check.
public class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaggedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) target;
        synchronized (appCheck) {
            appCheck.storedToken = (AppToken) value;
        }
    }
}
