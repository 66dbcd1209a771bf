package report;

import java.util.List;

// Stands in for Crashlytics' session value (AutoValue_CrashlyticsReport_Session): who generated the
// report, the session's id and times, whether it crashed, and its app, user, OS, device and events.
public final class SessionData extends SessionBase {
    public final String generator;
    public final String identifier;
    public final String sessionId;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final AppData app;
    public final UserData user;
    public final OperatingSystemData os;
    public final DeviceData device;
    public final List events;
    public final Integer generatorType;

    public SessionData(String generator, String identifier, String sessionId, Long startedAt, Long endedAt, Boolean crashed, AppData app, UserData user, OperatingSystemData os, DeviceData device, List events, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.sessionId = sessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
