package app.encoders;

// Stands in for Crashlytics' CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant, the type
// RolloutAssignmentEncoder encodes.
public abstract class RolloutAssignment {
}
