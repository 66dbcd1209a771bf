package com.google.android.material.datepicker;

// Stands in for Material's DateValidatorPointForward under its obfuscated name: days on or after
// the point (UTC milliseconds) are valid.
public class j_2 implements b_2 {
    private final long point;

    public j_2(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }
}
