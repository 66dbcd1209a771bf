package g5;

import java.util.Map;

// Stands in for datatransport's SchedulerConfig value: its clock and the DelayConfig of each priority.
public final class b_2 extends x8.Config {
    public final j5.a_2 clock;
    public final Map values;

    public b_2(j5.a_2 clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
