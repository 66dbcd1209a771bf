package com.google.android.gms.common.api;

// Stands in for Play services' ApiException: a failed Status as an exception whose message is
// "code: message".
public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
    }
}
