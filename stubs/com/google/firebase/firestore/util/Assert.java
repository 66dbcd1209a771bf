package com.google.firebase.firestore.util;

// Stands in for Firestore's Assert: hardAssert checks a condition, fail throws.
public class Assert {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            throw fail(String.format(format, args));
        }
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException("INTERNAL ASSERTION FAILED: " + message);
    }
}
