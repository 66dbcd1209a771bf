package systemid;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for the Realtime Database's auth token provider holder: reference holds the auth
// provider once it becomes available.
public class SystemIdHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
