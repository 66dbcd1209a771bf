package report;

// Stands in for Crashlytics' CrashlyticsReport.Session.User (app.encoders.ExecutionInfo is the same
// type and extends it).
public abstract class UserData {
}
