package hd;

import g5.DelayConfig;

import java.util.Set;

// Stands in for datatransport's SchedulerConfig.ConfigValue.Builder (kind 13, the one the code
// builds): a delta, b max allowed delay, c flags; l() builds the value and names every one missing.
public class g_2 {
    public Long a;
    public Long b;
    public Set c;

    public g_2(int kind) {
    }

    public DelayConfig l() {
        String missing = a == null ? " delta" : "";
        if (b == null) {
            missing = missing + " maxAllowedDelay";
        }
        if (c == null) {
            missing = missing + " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new DelayConfig(a, b, c);
    }
}
