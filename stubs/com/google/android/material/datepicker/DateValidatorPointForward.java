package com.google.android.material.datepicker;

// Stands in for Material's DateValidatorPointForward: days on or after the point (UTC
// milliseconds) are valid; from(point) sets the point, now() puts it at today (UTC).
public class DateValidatorPointForward implements CalendarConstraints.DateValidator {
    private final long point;

    private DateValidatorPointForward(long point) {
        this.point = point;
    }

    public static DateValidatorPointForward from(long point) {
        return new DateValidatorPointForward(point);
    }

    public static DateValidatorPointForward now() {
        return from(MaterialDatePicker.todayInUtcMilliseconds());
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }
}
