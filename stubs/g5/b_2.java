package g5;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

// Stands in for datatransport's SchedulerConfig value: its clock and the DelayConfig of each priority.
public final class b_2 extends x8.Config {
    public final Clock clock;
    public final Map values;

    public b_2(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
