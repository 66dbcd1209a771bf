package crash;

// Stands in for Crashlytics' Remote Config rollouts subscriber (RolloutsStateSubscriber).
public interface RolloutsListener {
}
