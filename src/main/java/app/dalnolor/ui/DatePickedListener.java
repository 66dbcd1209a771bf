/*
 * Receives the date confirmed in a MaterialDatePicker, stores it in the AddRecordFragment and
 * shows it on the matching button.
 */
package app.dalnolor.ui;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final int id;
    public final AddRecordFragment fragment;

    public DatePickedListener(AddRecordFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onPositiveButtonClick(Long selection) {
        // Id 0 is the start-date picker. Any other id, in practice 1, is treated as the next-date
        // picker.
        switch (id) {
            case 0:
                // The selection is the picker's Long value, and it is auto-unboxed into the long
                // field.
                fragment.startDate = selection;
                fragment.startDateButton.setText(com.bumptech.glide.CompatUtils.formatDateSlash(selection));
                break;

            default:
                fragment.nextDate = selection;
                fragment.nextDateButton.setText(com.bumptech.glide.CompatUtils.formatDateSlash(selection));
                break;

        }
    }

}
