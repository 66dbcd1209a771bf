package app.encoders;

// Stands in for Crashlytics' CrashlyticsReport.Session.User (report.UserData under the name User
// extends).
public abstract class ExecutionInfo extends report.UserData {
}
