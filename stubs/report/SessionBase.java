package report;

// Stands in for Crashlytics' CrashlyticsReport.Session (report.SessionData is the value).
public abstract class SessionBase {
}
