// Stands in for applandeo's EventDay under the name the app uses; the event day is EventDate.
package calendar;

import java.util.Calendar;

import events.EventDate;

public class CalendarEvent extends EventDate {
    public CalendarEvent(Calendar day, int imageResource) {
        super(day, imageResource);
    }
}
