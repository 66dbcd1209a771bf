package com.google.android.material.datepicker;

// Stands in for Material's SingleDateSelector: the picked day (UTC milliseconds) or null.
public final class SingleDateSelector {
    public Long selectedItem;
}
