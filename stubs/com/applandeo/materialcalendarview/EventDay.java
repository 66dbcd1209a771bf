package com.applandeo.materialcalendarview;

import java.util.Calendar;

// Stands in for applandeo's EventDay: a day (time cleared) and the drawable shown on it.
public class EventDay {
    public final Calendar calendar;
    public final int imageResource;

    public EventDay(Calendar day, int imageResource) {
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        this.calendar = day;
        this.imageResource = imageResource;
    }
}
