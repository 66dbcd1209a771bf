package report;

// Stands in for Crashlytics' CrashlyticsReport.Session.Device.
public abstract class DeviceData {
}
