/*
 * One click listener serves many screens. The constructor stores a target object and a kind
 * number, and onClick switches on kind, casts the target to the type that kind expects and acts on
 * it. Kinds 0-4, 6 and 8 call onBackPressed on an activity. The other kinds run a menu item,
 * finish a screen, open a last-period date picker, flip a date picker's input mode, clear a text
 * field, or show and hide a password. If the target is not the type its kind expects, the cast
 * throws ClassCastException before anything happens. Any kind outside 0-12 falls to the default
 * password branch.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import apps.healthcare.dalnolor.ArticleActivity;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.CommunityActivity;
import apps.healthcare.dalnolor.DailyNoteActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.MyCalendarActivity;
import apps.healthcare.dalnolor.NotificationActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.SettingsActivity;
import apps.healthcare.dalnolor.StagingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The object the click acts on; its runtime type must match the branch that kind selects.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts at 1 and is set to 0 in the default branch when the field is not masked right
        // now.
        int hidden = 1;
        // Only case 10 uses this; it becomes the new mode value.
        int inputMode = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                ArticleActivity articleActivity = (ArticleActivity) target;
                articleActivity.onBackPressed();
                return;
            case 1:
                ArticleListActivity articleListActivity = (ArticleListActivity) target;
                articleListActivity.onBackPressed();
                return;
            case 2:
                CommunityActivity communityActivity = (CommunityActivity) target;
                communityActivity.onBackPressed();
                return;
            case 3:
                DailyNoteActivity dailyNoteActivity = (DailyNoteActivity) target;
                dailyNoteActivity.onBackPressed();
                return;
            case 4:
                HistoryActivity historyActivity = (HistoryActivity) target;
                historyActivity.onBackPressed();
                return;
            case 5:
                ((Menu) target).performIdentifierAction(R.id.action_notification, 0);
                return;
            case 6:
                MyCalendarActivity myCalendarActivity = (MyCalendarActivity) target;
                myCalendarActivity.onBackPressed();
                return;
            case 7:
                ((NotificationActivity) target).finish();
                return;
            case 8:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.onBackPressed();
                return;
            case 9:
                StagingActivity stagingActivity = (StagingActivity) target;
                // Sets the earliest date the user may pick: today in UTC, minus the cycle length
                // plus one day. For example, a cycle length of 28 puts it 29 days before today.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("utc"));
                calendar.setTimeInMillis(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds());
                calendar.add(Calendar.DAY_OF_YEAR, -(stagingActivity.cycleLengthPicker.getValue() + 1));
                // HOUR is the 12-hour field, so an afternoon time keeps its AM/PM flag.
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                // The first validator allows dates on or after that lower bound, and the second
                // allows dates on or before now. With ALL_OPERATOR, a date must pass both, so only
                // the range from the lower bound to today can be picked.
                ArrayList listOfNotNull = new ArrayList();
                listOfNotNull.add(com.google.android.material.datepicker.DateValidatorPointForward.from(timeInMillis));
                listOfNotNull.add(com.google.android.material.datepicker.DateValidatorPointBackward.now());
                com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder = new com.google.android.material.datepicker.MaterialDatePicker.Builder<>(
                        new com.google.android.material.datepicker.SingleDateSelector());
                builder.titleTextResId = R.string.last_period;
                // Does the same as setTitleText(int): it keeps the resource id as the title and
                // clears any text title.
                builder.titleText = null;
                com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
                constraintsBuilder.validator = new com.google.android.material.datepicker.CompositeDateValidator(listOfNotNull,
                        com.google.android.material.datepicker.CompositeDateValidator.ALL_OPERATOR);
                builder.calendarConstraints = constraintsBuilder.build();
                long selection = stagingActivity.timestamp;
                // A saved timestamp of 0 means no date has been stored yet, so the picker opens on
                // today; otherwise it opens on the saved date.
                builder.selection = selection == 0 ? com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds() : selection;
                com.google.android.material.datepicker.MaterialDatePicker<Long> picker = builder.build();
                picker.show(stagingActivity.r(), "MATERIAL_DATE_PICKER");
                // The listener is added after show(), which still works because the positive
                // button can only be pressed once the dialog is visible.
                DatePickerSelectionListener datePickerSelectionListener = new DatePickerSelectionListener(stagingActivity, 1);
                picker.addOnPositiveButtonClickListener(datePickerSelectionListener);
                return;
            case 10:
                com.google.android.material.datepicker.MaterialDatePicker<?> materialDatePicker = (com.google.android.material.datepicker.MaterialDatePicker<?>) target;
                materialDatePicker.U0.setEnabled(
                        materialDatePicker.getDateSelector().selectedItem != null);
                materialDatePicker.S0.toggle();
                // Flips the mode: 1 becomes 0, and any other value becomes 1.
                if (materialDatePicker.L0 != 1) {
                    inputMode = 1;
                }
                materialDatePicker.L0 = inputMode;
                // The content description names the mode that the next tap switches to, so it is
                // read after the flip.
                String string = materialDatePicker.S0.getContext().getString(inputMode == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode);
                materialDatePicker.S0.setContentDescription(string);
                materialDatePicker.j0();
                return;
            case 11:
                // Clears the field's text when both the field and its Editable exist, then calls
                // q(). With no field, the click does nothing.
                t8.c_2 clearDelegate = (t8.c_2) target;
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                }
                return;
            case 12:
                ((t8.j_2) target).u();
                return;
            default:
                // Default branch: switches a password field between masked and plain text.
                t8.t_2 passwordDelegate = (t8.t_2) target;
                if (passwordDelegate.f != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved first and put back afterwards if it was valid (0 or more).
                    int selectionEnd = passwordDelegate.f.getSelectionEnd();
                    if (passwordDelegate.f == null || !(passwordDelegate.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hidden = 0;
                    }
                    // A masked field is shown as plain text by removing the transformation; any
                    // other field gets the password mask.
                    if (hidden != 0) {
                        passwordDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
        }
    }
}
