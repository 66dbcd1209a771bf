package com.google.android.material.datepicker;

// Stands in for Material's DateValidatorPointForward: now() accepts today (UTC) and later.
public class DateValidatorPointForward extends j_2 {
    private DateValidatorPointForward(long point) {
        super(point);
    }

    public static DateValidatorPointForward now() {
        return new DateValidatorPointForward(MaterialDatePicker.todayInUtcMilliseconds());
    }
}
