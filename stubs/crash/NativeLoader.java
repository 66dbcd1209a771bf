package crash;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: available holds the native
// component once it is loaded.
public class NativeLoader {
    public final AtomicReference<NativeComponent> available = new AtomicReference<>();
}
