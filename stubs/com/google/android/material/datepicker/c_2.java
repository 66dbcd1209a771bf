package com.google.android.material.datepicker;

// Stands in for Material's CalendarConstraints under its obfuscated name.
public final class c_2 extends CalendarConstraints {
    public c_2(x_2 start, x_2 end, b_2 validator, x_2 openAt, int firstDayOfWeek) {
        super(start, end, validator, openAt, firstDayOfWeek);
    }
}
