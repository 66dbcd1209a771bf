package config;

import java.util.LinkedHashSet;

// Stands in for Remote Config's RolloutsStateSubscriptionsHandler: the subscribers to rollout
// changes, the source of the rollouts state and the executor subscribers hear it on. The kind is
// R8's merged role (4: the data transport's metrics builder).
public class ConfigTracker {
    public final Object subscribers = new LinkedHashSet<>();
    public Object source;
    public Object executor;

    public ConfigTracker(int kind) {
    }
}
