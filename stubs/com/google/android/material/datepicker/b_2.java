package com.google.android.material.datepicker;

// Stands in for Material's CalendarConstraints.DateValidator: says whether a day (UTC milliseconds
// of its midnight) may be picked.
public interface b_2 {
    boolean isValid(long date);
}
