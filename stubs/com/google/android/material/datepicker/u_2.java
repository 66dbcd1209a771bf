package com.google.android.material.datepicker;

// Stands in for Material's MaterialDatePicker under its obfuscated name (built by t_2).
public final class u_2 extends MaterialDatePicker<Long> {
}
