package report;

// Stands in for Crashlytics' CrashlyticsReport.Session.OperatingSystem (app.encoders.DeviceData is the
// same type and extends it).
public abstract class OperatingSystemData {
}
