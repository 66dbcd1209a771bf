package com.google.android.material.datepicker;

// Stands in for Material's DateValidatorPointBackward: days on or before the point (UTC
// milliseconds) are valid; a() puts the point at today (UTC).
public final class i_2 implements b_2 {
    private final long point;

    public i_2(long point) {
        this.point = point;
    }

    public static i_2 a() {
        return new i_2(MaterialDatePicker.todayInUtcMilliseconds());
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }
}
