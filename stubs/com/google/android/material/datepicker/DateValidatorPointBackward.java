package com.google.android.material.datepicker;

// Stands in for Material's DateValidatorPointBackward: days on or before the point (UTC
// milliseconds) are valid; before(point) sets the point, now() puts it at today (UTC).
public final class DateValidatorPointBackward implements CalendarConstraints.DateValidator {
    private final long point;

    private DateValidatorPointBackward(long point) {
        this.point = point;
    }

    public static DateValidatorPointBackward before(long point) {
        return new DateValidatorPointBackward(point);
    }

    public static DateValidatorPointBackward now() {
        return before(MaterialDatePicker.todayInUtcMilliseconds());
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }
}
