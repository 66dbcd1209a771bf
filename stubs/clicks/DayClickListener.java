// Stands in for applandeo's DayRowClickListener: outside the classic calendar (type 0) a click on a day of the
// shown month selects it, or unselects it, and redraws the grid.
package clicks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import calendardata.CalendarSettings;
import calendardata.SelectedDate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DayClickListener implements AdapterView.OnItemClickListener {
    public final CalendarSettings settings;
    public final int month;

    public DayClickListener(Object pager, CalendarSettings settings, int month) {
        this.settings = settings;
        this.month = month < 0 ? 11 : month;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GregorianCalendar day = new GregorianCalendar();
        day.setTime((Date) parent.getItemAtPosition(position));
        // Disabled days and the min and max dates are not checked here, unlike applandeo's
        // listener.
        if (settings.calendarType != 0 && day.get(Calendar.MONTH) == month) {
            SelectedDate selected = new SelectedDate(day);
            if (!settings.selectedDays.remove(selected)) {
                settings.selectedDays.add(selected);
            }
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
        }
    }
}
