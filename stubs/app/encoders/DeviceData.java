package app.encoders;

// Stands in for Crashlytics' CrashlyticsReport.Session.OperatingSystem (report.OperatingSystemData
// under the name OperatingSystem extends).
public abstract class DeviceData extends report.OperatingSystemData {
}
