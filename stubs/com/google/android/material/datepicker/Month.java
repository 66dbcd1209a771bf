package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

// Stands in for Material's Month: a month of a year (month 0 to 11, as in Calendar) in UTC.
public class Month {
    public final int year;
    public final int month;

    private Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static Month create(int year, int month) {
        return new Month(year, month);
    }

    /** The month holding the given UTC milliseconds. */
    static Month of(long millis) {
        Calendar calendar = utc(millis);
        return create(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    /** UTC milliseconds of the month's first day. */
    long firstDay() {
        Calendar calendar = utc(0);
        calendar.set(year, month, 1);
        return calendar.getTimeInMillis();
    }

    /** UTC milliseconds of the month's last day. */
    long lastDay() {
        Calendar calendar = utc(firstDay());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    static Calendar utc(long millis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
