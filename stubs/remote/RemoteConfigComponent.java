package remote;

import interop.RemoteConfigInterop;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

// Stands in for Remote Config's RemoteConfigComponent: current() is the default app's instance.
public class RemoteConfigComponent implements RemoteConfigInterop {
    public FirebaseRemoteConfig current() {
        return FirebaseRemoteConfig.getInstance();
    }
}
