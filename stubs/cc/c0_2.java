package cc;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.regex.Pattern;

// Stands in for Firebase Cloud Messaging's topic continuation; kind 6 (the one the code builds)
// subscribes the topic a on the topics subscriber it is handed. Topic names follow FCM's rule.
public class c0_2 implements SuccessContinuation {
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String a;
    public final int b;

    public c0_2(String topic, int kind) {
        this.a = topic;
        this.b = kind;
    }

    @Override
    public Task then(Object subscriber) {
        if (a == null || !TOPIC.matcher(a).matches()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + a));
        }
        FirebaseMessaging messaging = (FirebaseMessaging) subscriber;
        synchronized (messaging) {
            // This only records the topic; FCM's subscriber also sends the subscription to its
            // server.
            messaging.topics.add(a);
        }
        return Tasks.forResult(null);
    }
}
