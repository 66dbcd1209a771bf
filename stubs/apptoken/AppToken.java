package apptoken;

// Stands in for Firebase App Check's AppCheckToken (com.google.firebase.appcheck.AppCheckToken): the
// token string and the time it expires.
public abstract class AppToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
