package config;

import android.content.Context;

import configstore.ConfigValueReader;

// Stands in for FirebaseRemoteConfig under the name AnswersAdapter uses (values is the value
// reader); the object is remoteconfig.RemoteConfig's.
public class ConfigProvider extends gc.b_2 {
    public final ConfigValueReader values = valueReader;

    public ConfigProvider(Context context) {
        super(context);
    }
}
