package g5;

import java.util.Set;

// Stands in for datatransport's SchedulerConfig.ConfigValue: the base delay, the longest delay and the
// conditions (g5.e_2) of one priority's uploads.
public final class DelayConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    public DelayConfig(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
