package gc;

import android.content.Context;

import configstore.ConfigValueReader;

// Stands in for FirebaseRemoteConfig under the obfuscated name TranslationUtils uses: b() is
// getInstance, a(key) getBoolean, h the value reader. The object is remoteconfig.RemoteConfig's.
public class b_2 extends remoteconfig.RemoteConfig {
    public final ConfigValueReader h = valueReader;

    protected b_2(Context context) {
        super(context);
    }

    public static b_2 b() {
        return getInstance();
    }

    public boolean a(String key) {
        return getBoolean(key);
    }
}
