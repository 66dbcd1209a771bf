package remote;

import interop.RemoteConfigInterop;

import remoteconfig.RemoteConfig;

// Stands in for Remote Config's RemoteConfigComponent: current() is the default app's instance.
public class RemoteConfigComponent implements RemoteConfigInterop {
    public RemoteConfig current() {
        return RemoteConfig.getInstance();
    }
}
