package com.google.android.material.datepicker;

// Stands in for Material's positive-button listener of the date picker under its obfuscated name:
// a(selection) receives the picked day's UTC milliseconds.
public interface v_2 extends MaterialPickerOnPositiveButtonClickListener<Long> {
    void a(Long selection);

    @Override
    default void onPositiveButtonClick(Long selection) {
        a(selection);
    }
}
