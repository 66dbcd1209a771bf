package com.google.android.material.datepicker;

// Stands in for Material's SingleDateSelector: the picked day (a, UTC milliseconds) or null.
public final class f0_2 {
    public Long a;
}
