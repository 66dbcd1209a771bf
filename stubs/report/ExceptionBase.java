package report;

// Stands in for Crashlytics' report Exception (report.ExceptionData is the value).
public abstract class ExceptionBase {
}
