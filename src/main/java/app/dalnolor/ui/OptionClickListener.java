/*
 * Handles the buttons and navigation icon of AddRecordFragment. The id given at construction picks
 * one branch per instance. Branches 1 and 2 open MaterialDatePickers whose confirmed value returns
 * through DatePickedListener. Branch 3 opens a number picker for the day count, and the default
 * branch opens a multi-choice symptom list built from the fragment's symptomArray and
 * symptomChecked. Every branch reads its current values from the fragment, so a picker reopens on
 * the value already chosen.
 */
package app.dalnolor.ui;

import android.view.View;

import apps.healthcare.dalnolor.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.DateValidatorPointBackward;

import app.core.SharedCallback;

import app.listeners.DialogButtonListener;
import app.listeners.MainDialogClickListener;
import app.listeners.MultiChoiceListener;
import app.listeners.PickerDialogClickListener;

import app.libraries.ProxyHolder;

import java.util.ArrayList;

public class OptionClickListener implements View.OnClickListener {
    public final int id;
    public final AddRecordFragment fragment;

    public OptionClickListener(AddRecordFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                // Id 0 comes from the toolbar navigation icon and closes the dialog without
                // saving.
                fragment.dismiss();
                break;

            case 1:
                MaterialDatePicker.Builder<Long> startBuilder
                        = MaterialDatePicker.Builder.datePicker();

                // DateValidatorPointBackward.now() allows only today and earlier. The picker
                // preselects today while startDate is still 0, otherwise the saved start date.
                MaterialDatePicker<Long> startPicker = startBuilder
                        .setTitleText("Period Start Date")
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .setCalendarConstraints(
                                new CalendarConstraints.Builder()
                                        .setValidator(DateValidatorPointBackward.now()).build())
                        .setSelection(fragment.startDate == 0 ?
                                MaterialDatePicker.todayInUtcMilliseconds()
                                : fragment.startDate)
                        .build();

                // DatePickedListener id 0 writes startDate. The negative button does nothing
                // extra.
                startPicker.addOnPositiveButtonClickListener(new DatePickedListener(fragment, 0));
                startPicker.addOnNegativeButtonClickListener(new NoOpClickListener(0));
                // The picker is shown on the activity's fragment manager rather than the dialog's,
                // under its own tag.
                startPicker.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "START_DATE_PICKER");
                break;

            case 2:
                // Without a start date only future days are allowed, otherwise the range from the start date to today
                CalendarConstraints.Builder nextConstraints = new CalendarConstraints.Builder();
                // A startDate of 0 means no start date is set.
                if (fragment.startDate == 0L) {
                    nextConstraints.setValidator(DateValidatorPointForward.now());
                } else {
                    nextConstraints.setStart(fragment.startDate);
                    nextConstraints.setEnd(MaterialDatePicker.todayInUtcMilliseconds());
                }

                MaterialDatePicker.Builder<Long> nextBuilder
                        = MaterialDatePicker.Builder.datePicker();

                MaterialDatePicker<Long> nextPicker = nextBuilder
                        .setTitleText("Day Before Next Period")
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .setCalendarConstraints(nextConstraints.build())
                        .setSelection(fragment.nextDate == 0 ?
                                MaterialDatePicker.todayInUtcMilliseconds()
                                : fragment.nextDate)
                        .build();

                // DatePickedListener id 1 takes its default branch and writes nextDate.
                nextPicker.addOnPositiveButtonClickListener(new DatePickedListener(fragment, 1));
                nextPicker.addOnNegativeButtonClickListener(new NoOpClickListener(1));
                nextPicker.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "NEXT_DATE_PICKER");
                break;

            case 3:
                // Builds the labels "01" to "10", one per value from 1 to 10.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 1; i <= 10; i++) {
                    list.add(String.format("%02d", i));
                }
                // The labels map in order onto the picker range. Value 1 shows pickerValues[0] =
                // "01", and value 10 shows "10". The array length has to equal max - min + 1,
                // which is 10.
                String[] pickerValues = list.toArray(new String[list.size()]);

                d8.b_2 builder = new d8.b_2(fragment.requireContext(), 0);

                View dialogLayout = fragment.requireActivity()
                        .getLayoutInflater()
                        .inflate(R.layout.dialog_history_days, null);
                builder.v(dialogLayout);

                // The picker is looked up inside the dialog_history_days layout, which is inflated
                // without a parent.
                final NumberPickerView picker = dialogLayout.findViewById(R.id.mdays);

                picker.setDisplayedValues(pickerValues);
                picker.setMinValue(1);
                picker.setMaxValue(10);
                // The fragment's days value has to lie in 1 to 10. The default of 5 opens on "05".
                picker.setValue((int) fragment.days);
                // Both value-change callbacks, during scrolling and after, are bound to the
                // fragment with id 19.
                picker.setOnValueChangeListenerInScrolling(new SharedCallback(fragment, 19));
                picker.setOnValueChangedListener(new ProxyHolder(fragment, 19));

                // "Update" is handled by PickerDialogClickListener id 3, which is given the
                // fragment and this picker.
                builder.r("Update",
                        new PickerDialogClickListener(3, fragment, picker));

                // The "Cancel" button is wired to DialogButtonListener id 7.
                builder.p("Cancel", new DialogButtonListener(7));

                builder.d().show();
                break;

            default:
                // Any id other than 0 to 3 lands here, so id 4 opens the symptom list.
                final d8.b_2 symptomBuilder = new d8.b_2(fragment.requireContext(), 0);
                symptomBuilder.t("Symptoms");
                // The titles and the checked flags come from the fragment as two same-length
                // arrays. MultiChoiceListener id 1 is given the fragment for check changes.
                symptomBuilder.m(
                        fragment.symptomArray, fragment.symptomChecked,
                        new MultiChoiceListener(fragment, 1));
                // "DONE" is handled by MainDialogClickListener id 2 with the fragment.
                symptomBuilder.r("DONE",
                        new MainDialogClickListener(fragment, 2));
                symptomBuilder.k();
                break;

        }
    }
}
