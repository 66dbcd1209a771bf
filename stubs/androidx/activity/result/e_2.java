package androidx.activity.result;

// Stands in for AndroidX ActivityResultLauncher under its obfuscated name: J() launches the request
// with its input. The activity's result registry makes it when a contract is registered.
public abstract class e_2 {

    public abstract void J(Object input);
}
