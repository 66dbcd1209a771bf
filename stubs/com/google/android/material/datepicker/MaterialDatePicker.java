// Stands in for Material's MaterialDatePicker: a dialog fragment with a title, the picked date, a
// calendar (input mode 0) or a text field for a yyyy-MM-dd date (input mode 1, switched by the
// toggle S0), Cancel and OK. Only days the constraints accept can be picked; OK (U0) is enabled
// while a day is picked and calls the positive listeners with its UTC milliseconds, Cancel calls
// the negative ones; both close the dialog. Obfuscated names: L0 input mode, j0() shows the
// input mode.
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TimeZone;

public class MaterialDatePicker<S> extends DialogFragment {
    public static final int INPUT_MODE_CALENDAR = 0;

    public final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> onPositiveButtonClickListeners = new LinkedHashSet<>();
    private final LinkedHashSet<View.OnClickListener> negativeListeners = new LinkedHashSet<>();
    public Button U0;
    public ToggleButton S0;
    public int L0;
    private SingleDateSelector selector = new SingleDateSelector();
    private CalendarConstraints constraints = new CalendarConstraints.Builder().build();
    private int titleRes;
    private CharSequence titleText;
    private TextView selectionView;
    private MaterialCalendar calendar;
    private EditText textInput;

    public static long todayInUtcMilliseconds() {
        Calendar calendar = Month.utc(System.currentTimeMillis());
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Settings are kept in fields, not in the fragment's arguments as Material keeps them, so a
     * picker the system recreates comes back with the defaults.
     */
    void setUp(Builder<?> builder) {
        selector = builder.selector;
        if (builder.selection != null) {
            selector.selectedItem = (Long) builder.selection;
        }
        if (builder.calendarConstraints != null) {
            constraints = builder.calendarConstraints;
        }
        titleRes = builder.titleTextResId;
        titleText = builder.titleText;
        L0 = builder.inputMode;
    }

    public SingleDateSelector getDateSelector() {
        return selector;
    }

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super S> listener) {
        return onPositiveButtonClickListeners.add(listener);
    }

    public boolean addOnNegativeButtonClickListener(View.OnClickListener listener) {
        return negativeListeners.add(listener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(titleText != null ? titleText : titleRes != 0 ? requireContext().getText(titleRes) : "Select date");
        root.addView(title);
        LinearLayout header = new LinearLayout(requireContext());
        selectionView = new TextView(requireContext());
        header.addView(selectionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        S0 = new ToggleButton(requireContext());
        S0.setTextOff("Type");
        S0.setTextOn("Calendar");
        S0.setChecked(L0 == 1);
        S0.setOnClickListener(v -> {
            L0 = S0.isChecked() ? 1 : 0;
            j0();
        });
        header.addView(S0);
        root.addView(header);
        calendar = new MaterialCalendar(requireContext(), constraints, selector, this::j0);
        root.addView(calendar);
        textInput = new EditText(requireContext());
        // Typed dates must be exactly yyyy-MM-dd, read strictly in UTC, where Material's text
        // field follows the device locale's date format.
        textInput.setHint("yyyy-MM-dd");
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                Long day = parse(text.toString());
                selector.selectedItem = day != null && constraints.isValid(day) ? day : null;
                j0();
            }
        });
        root.addView(textInput);
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            for (View.OnClickListener listener : negativeListeners) {
                listener.onClick(v);
            }
            dismiss();
        });
        U0 = new Button(requireContext());
        U0.setText(android.R.string.ok);
        U0.setOnClickListener(v -> {
            Long picked = selector.selectedItem;
            for (MaterialPickerOnPositiveButtonClickListener<? super S> listener : onPositiveButtonClickListeners) {
                @SuppressWarnings("unchecked") S selection = (S) picked;
                listener.onPositiveButtonClick(selection);
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(U0);
        root.addView(buttons);
        j0();
        return root;
    }

    /** Shows the calendar or the text field after the input mode, the picked day and OK's state. */
    public void j0() {
        calendar.setVisibility(L0 == 0 ? View.VISIBLE : View.GONE);
        textInput.setVisibility(L0 == 1 ? View.VISIBLE : View.GONE);
        // The picked day shows as yyyy-MM-dd, where Material's header shows a locale-formatted
        // date.
        selectionView.setText(selector.selectedItem == null ? "Selected date" : format().format(selector.selectedItem));
        U0.setEnabled(selector.selectedItem != null);
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        return format;
    }

    private static Long parse(String text) {
        try {
            return format().parse(text).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    // Stands in for Material's MaterialDatePicker.Builder.
    public static class Builder<S> {
        final SingleDateSelector selector;
        int inputMode;
        public CalendarConstraints calendarConstraints;
        public int titleTextResId;
        public CharSequence titleText;
        public S selection;

        public Builder(SingleDateSelector selector) {
            this.selector = selector;
        }

        public static Builder<Long> datePicker() {
            return new Builder<>(new SingleDateSelector());
        }

        public Builder<S> setTitleText(CharSequence text) {
            titleText = text;
            return this;
        }

        public Builder<S> setInputMode(int mode) {
            inputMode = mode;
            return this;
        }

        public Builder<S> setCalendarConstraints(CalendarConstraints constraints) {
            calendarConstraints = constraints;
            return this;
        }

        public Builder<S> setSelection(S selection) {
            this.selection = selection;
            return this;
        }

        public MaterialDatePicker<S> build() {
            MaterialDatePicker<S> picker = new MaterialDatePicker<>();
            picker.setUp(this);
            return picker;
        }
    }
}
