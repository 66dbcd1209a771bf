package tokenholder;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for Firestore's App Check token provider: reference holds the App Check interop provider
// once it becomes available.
public class TokenHolder {
    public final AtomicReference reference = new AtomicReference();
}
