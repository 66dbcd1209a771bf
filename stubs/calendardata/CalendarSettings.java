// Stands in for applandeo's CalendarProperties: the calendar's layout, bounds, events, selection and colours.
package calendardata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class CalendarSettings {
    public final Context context;
    public int itemLayoutResource;
    /** 0 is the classic calendar, which selects nothing. */
    public int calendarType;
    public Calendar startDate;
    public Calendar minDate;
    public Calendar maxDate;
    public List eventDays = new ArrayList();
    public boolean eventsEnabled = true;
    public List<SelectedDate> selectedDays = new ArrayList<>();
    public List<Calendar> disabledDays = new ArrayList<>();
    public int otherMonthLabelColor;
    public int disabledLabelColor;

    public CalendarSettings(Context context) {
        this.context = context;
    }
}
