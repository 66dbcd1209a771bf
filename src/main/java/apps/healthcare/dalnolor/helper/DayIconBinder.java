package apps.healthcare.dalnolor.helper;

import android.view.View;
import android.widget.ImageView;

import java.util.Calendar;

import calendar.view.DayAdapter;
import com.applandeo.materialcalendarview.EventDay;

/**
 * Kind 1: shows the icon of the event found for a day of the calendar grid in that day's cell.
 */
public final class DayIconBinder {
    public final DayAdapter adapter;
    public final ImageView dayIcon;
    public final Calendar day;
    public final int kind;

    public DayIconBinder(DayAdapter adapter, ImageView dayIcon, Calendar day, int kind) {
        this.adapter = adapter;
        this.dayIcon = dayIcon;
        this.day = day;
        this.kind = kind;
    }

    /**
     * The event must be an EventDay. Its image is set and the icon made visible; nothing here
     * hides it again.
     */
    public final void accept(Object event) {
        dayIcon.setImageResource(((EventDay) event).imageResource);
        dayIcon.setVisibility(View.VISIBLE);
    }
}
