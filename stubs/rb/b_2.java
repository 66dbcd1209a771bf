package rb;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

// Stands in for Firebase Cloud Messaging's token runnable; kind 9 (the one the code builds) gets the
// registration token and completes the source with it, or with the failure.
public class b_2 implements Runnable {
    public final int a;
    public final FirebaseMessaging b;
    public final TaskCompletionSource c;

    public b_2(int kind, FirebaseMessaging messaging, TaskCompletionSource source) {
        this.a = kind;
        this.b = messaging;
        this.c = source;
    }

    @Override
    public void run() {
        try {
            c.setResult(b.blockingGetToken());
        } catch (RuntimeException e) {
            c.setException(e);
        }
    }
}
