package app.encoders;

// Stands in for Crashlytics' CrashlyticsReport.Session.Event.RolloutsState, the type RolloutsState
// implements.
public abstract class RolloutsStateBase {
}
