package q9;

import app.appcheck.AppCheckClient;

import appcheck.RefreshScheduler;
import appcheck.TokenRefresher;

import com.google.firebase.FirebaseApp;

// Stands in for Firebase App Check's DefaultFirebaseAppCheck as the app installs it: a is the Firebase
// app, f the token refresh manager (the same one as refresher); the installed provider is AppCheckClient's.
public class d_2 extends AppCheckClient {
    public final FirebaseApp a;
    public final TokenRefresher f;

    public d_2(FirebaseApp app) {
        this.a = app;
        this.f = refresher;
        refresher.scheduler = new RefreshScheduler(this);
    }
}
