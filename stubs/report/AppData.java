package report;

// Stands in for Crashlytics' CrashlyticsReport.Session.Application.
public abstract class AppData {
}
