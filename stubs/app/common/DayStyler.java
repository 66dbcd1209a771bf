// Stands in for applandeo's DayColorsUtils: text colour, typeface and background of a day label.
package app.common;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import apps.healthcare.dalnolor.R;

import calendardata.CalendarSettings;

import java.util.Calendar;

public final class DayStyler {
    public static void setLabelColors(TextView label, int textColor, int typefaceStyle, int backgroundResource) {
        label.setTextColor(textColor);
        label.setTypeface(null, typefaceStyle);
        label.setBackgroundResource(backgroundResource);
    }

    public static void setSelectedStyle(TextView label, CalendarSettings settings) {
        label.setTextColor(Color.WHITE);
        label.setTypeface(null, Typeface.NORMAL);
        label.setBackgroundColor(settings.context.getColor(R.color.colorPrimary));
    }

    /** Today in bold primary colour, other days of the month in black. */
    public static void setMonthDayStyle(Calendar day, Calendar today, TextView label, CalendarSettings settings) {
        if (day.equals(today)) {
            setLabelColors(label, settings.context.getColor(R.color.colorPrimary), Typeface.BOLD,
                    R.drawable.background_transparent);
        } else {
            setLabelColors(label, Color.BLACK, Typeface.NORMAL, R.drawable.background_transparent);
        }
    }
}
