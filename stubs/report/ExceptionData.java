package report;

import java.util.List;

// Stands in for Crashlytics' exception value: type, reason, stack frames, cause and how many causes
// were left out.
public final class ExceptionData extends ExceptionBase {
    public final String type;
    public final String reason;
    public final List frames;
    public final ExceptionBase causedBy;
    public final Integer overflowCount;

    public ExceptionData(String type, String reason, List frames, ExceptionBase causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
