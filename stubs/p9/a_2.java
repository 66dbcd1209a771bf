package p9;

import com.google.android.gms.tasks.Task;

// Stands in for Firebase App Check's AppCheckProvider (com.google.firebase.appcheck.AppCheckProvider):
// hands out App Check tokens.
public interface a_2 {
    Task getToken();
}
