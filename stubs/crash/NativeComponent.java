package crash;

// Stands in for Crashlytics' CrashlyticsNativeComponent (the NDK crash reporter).
public interface NativeComponent {
}
