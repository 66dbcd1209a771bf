package i9;

import android.content.Context;

// Stands in for Firebase's FirebaseApp as the database and auth internals are handed it (i9.i_2 is the
// app the code starts): its application context; a deleted app may not be used.
public abstract class AppInstance {
    public final Context context;
    private boolean deleted;

    protected AppInstance(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
