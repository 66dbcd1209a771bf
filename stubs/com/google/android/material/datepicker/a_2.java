package com.google.android.material.datepicker;

// Stands in for Material's CalendarConstraints.Builder under its obfuscated name: months from
// January 1900 to December 2100 unless set, every day valid unless a validator (e) is set; the
// calendar opens at today's month if within them, else at the start.
public class a_2 {
    long start = x_2.b(1900, 0).firstDay();
    long end = x_2.b(2100, 11).firstDay();
    public b_2 e = new j_2(Long.MIN_VALUE);

    public c_2 a() {
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        x_2 first = x_2.of(start);
        x_2 last = x_2.of(end);
        x_2 openAt = today >= first.firstDay() && today <= last.lastDay() ? x_2.of(today) : first;
        return new c_2(first, last, e, openAt, 0);
    }
}
