package com.google.android.material.datepicker;

// Stands in for Material's MaterialDatePicker.Builder under its obfuscated name: a() builds the
// picker.
public final class t_2 extends MaterialDatePicker.Builder<Long> {
    public t_2(f0_2 selector) {
        super(selector);
    }

    public u_2 a() {
        u_2 picker = new u_2();
        picker.setUp(this);
        return picker;
    }
}
