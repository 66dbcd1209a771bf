// Stands in for applandeo's EventDay: a day (time cleared) and the drawable shown on it.
package events;

import java.util.Calendar;

public class EventDate {
    public final Calendar calendar;
    public final int imageResource;

    public EventDate(Calendar day, int imageResource) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        this.calendar = day;
        this.imageResource = imageResource;
    }
}
