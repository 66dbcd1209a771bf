package reporting;

import java.io.File;

// Stands in for Crashlytics' CrashlyticsReportWithSessionId: a session's report and the file it was
// read from.
public class ReportEntry {
    public final String sessionId;
    public final File file;

    public ReportEntry(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }
}
