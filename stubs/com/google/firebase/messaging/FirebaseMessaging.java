package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import cc.c0_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

// Stands in for Firebase Cloud Messaging's FirebaseMessaging, one per process: a registration token
// generated on first request and kept for the process, and the topics subscribed to (recorded in
// topics). f is its init executor (posts to the main looper); i is the task of its topic subscriber.
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Executor f = new Handler(Looper.getMainLooper())::post;
    public final Task<FirebaseMessaging> i = Tasks.forResult(this);
    public final Set<String> topics = new LinkedHashSet<>();
    private String token;

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return c();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return i.onSuccessTask(new c0_2(topic, 6));
    }

    public synchronized String blockingGetToken() {
        // Made locally, once per process; the real token comes from the FCM servers.
        if (token == null) {
            SecureRandom random = new SecureRandom();
            byte[] id = new byte[16];
            byte[] body = new byte[105];
            random.nextBytes(id);
            random.nextBytes(body);
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            token = encoder.encodeToString(id) + ":" + encoder.encodeToString(body);
        }
        return token;
    }
}
