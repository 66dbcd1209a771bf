package com.google.android.material.datepicker;

// Stands in for Material's MaterialPickerOnPositiveButtonClickListener: told the picked selection
// (UTC milliseconds of the picked day) when the picker's positive button is pressed.
public interface MaterialPickerOnPositiveButtonClickListener<S> {
    void onPositiveButtonClick(S selection);
}
