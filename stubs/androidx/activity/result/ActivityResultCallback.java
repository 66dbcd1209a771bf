package androidx.activity.result;

// Stands in for AndroidX ActivityResultCallback: receives the result a contract parsed.
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
