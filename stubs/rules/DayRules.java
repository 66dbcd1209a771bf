// Stands in for applandeo's day rules: whether a day lies within the calendar's minimum and maximum dates.
package rules;

import java.util.Calendar;

import calendardata.CalendarSettings;

public final class DayRules {
    public static boolean apply(Calendar day, CalendarSettings settings) {
        return (settings.minDate == null || !day.before(settings.minDate))
                && (settings.maxDate == null || !day.after(settings.maxDate));
    }
}
