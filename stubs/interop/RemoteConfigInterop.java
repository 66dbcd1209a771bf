package interop;

// Stands in for Remote Config's interop interface, through which other Firebase SDKs reach it.
public interface RemoteConfigInterop {
}
