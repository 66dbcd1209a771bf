package com.google.firebase.messaging;

import messaging.IncomingMessage;
import messaging.IntentTaskService;

// Stands in for Firebase Cloud Messaging's FirebaseMessagingService: the host delivers a push by calling
// c (onMessageReceived) with the message, and a new token with d (onNewToken). Both do nothing here.
public class FirebaseMessagingService extends IntentTaskService {
    public void c(IncomingMessage message) {
    }

    public void d(String token) {
    }
}
