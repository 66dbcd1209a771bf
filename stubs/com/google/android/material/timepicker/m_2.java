package com.google.android.material.timepicker;

// Stands in for Material's TimeModel: a time of day (hour, minute), the field being edited and the
// clock format.
public final class m_2 {
    public final int hour;
    public final int minute;
    public final int selection;
    public final int format;

    public m_2(int hour, int minute, int selection, int format) {
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.format = format;
    }
}
