// Stands in for applandeo's SelectedDay: a selected day and the label view that shows it; equal by day.
package calendardata;

import android.view.View;

import java.util.Calendar;

public final class SelectedDate {
    public final Calendar calendar;
    public View view;

    public SelectedDate(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectedDate && ((SelectedDate) other).calendar.equals(calendar);
    }

    @Override
    public int hashCode() {
        return calendar.hashCode();
    }
}
