package androidx.activity.result;

// Stands in for AndroidX ActivityResultLauncher: launch() launches the request with its input. The
// activity's result registry makes it when a contract is registered.
public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
