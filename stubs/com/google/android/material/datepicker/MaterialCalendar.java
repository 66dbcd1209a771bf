/*
 * A LinearLayout here, while Material's MaterialCalendar is a fragment; it shows a six-week grid
 * of day cells or a NumberPicker wheel of years, which stands in for Material's grid of years, and
 * keeps the shown month clamped to the constraints' months.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.core.ViewClickListener;

// Stands in for Material's MaterialCalendar: the date picker's calendar. In day mode
// (calendarSelector = 1) it shows one month as a grid of days between buttons to the previous and
// next month (within the constraints' months); only days the constraints accept can be tapped, and
// a tapped day becomes the selection, then onChange runs. The month title switches to year mode
// (2), a year wheel that moves the shown month to the chosen year.
public final class MaterialCalendar extends LinearLayout {
    public int calendarSelector;
    private final CalendarConstraints constraints;
    private final SingleDateSelector selector;
    private final Runnable onChange;
    private final Button title;
    private final Button previous;
    private final Button next;
    private final LinearLayout days;
    private NumberPicker years;
    private final Calendar shown = Month.utc(0);

    MaterialCalendar(Context context, CalendarConstraints constraints, SingleDateSelector selector, Runnable onChange) {
        super(context);
        setOrientation(VERTICAL);
        this.constraints = constraints;
        this.selector = selector;
        this.onChange = onChange;
        shown.setTimeInMillis(selector.selectedItem != null ? selector.selectedItem : constraints.openAt.firstDay());
        shown.set(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), 1, 0, 0, 0);
        shown.set(Calendar.MILLISECOND, 0);
        LinearLayout header = new LinearLayout(context);
        previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> moveMonth(-1));
        title = new Button(context);
        title.setOnClickListener(new ViewClickListener(this, 9));
        next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            days.addView(week);
        }
        addView(days);
        setSelector(1);
    }

    /** Shows day mode (1) or year mode (2). */
    public void setSelector(int mode) {
        calendarSelector = mode;
        if (mode == 2 && years == null) {
            years = new NumberPicker(getContext());
            years.setMinValue(constraints.start.year);
            years.setMaxValue(constraints.end.year);
            // Choosing a year keeps year mode here; in Material, tapping a year moves to it and
            // returns to day mode.
            years.setOnValueChangedListener((picker, oldYear, newYear) -> moveMonth(12 * (newYear - oldYear)));
            addView(years);
        }
        if (years != null) {
            years.setValue(shown.get(Calendar.YEAR));
            years.setVisibility(mode == 2 ? VISIBLE : GONE);
        }
        days.setVisibility(mode == 1 ? VISIBLE : GONE);
        showMonth();
    }

    private void moveMonth(int months) {
        shown.add(Calendar.MONTH, months);
        if (shown.getTimeInMillis() < constraints.start.firstDay()) {
            shown.setTimeInMillis(constraints.start.firstDay());
        }
        if (shown.getTimeInMillis() > constraints.end.firstDay()) {
            shown.setTimeInMillis(constraints.end.firstDay());
        }
        showMonth();
    }

    private void showMonth() {
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        format.setTimeZone(shown.getTimeZone());
        title.setText(format.format(shown.getTime()));
        previous.setEnabled(shown.getTimeInMillis() > constraints.start.firstDay());
        next.setEnabled(shown.getTimeInMillis() < constraints.end.firstDay());
        int firstDayOfWeek = constraints.firstDayOfWeek != 0 ? constraints.firstDayOfWeek : Calendar.getInstance().getFirstDayOfWeek();
        int lead = (shown.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int length = shown.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            TextView cell = (TextView) ((LinearLayout) days.getChildAt(i / 7)).getChildAt(i % 7);
            int dayOfMonth = i - lead + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                cell.setText("");
                cell.setEnabled(false);
                cell.setOnClickListener(null);
                continue;
            }
            long day = shown.getTimeInMillis() + (dayOfMonth - 1) * 86400000L;
            boolean valid = constraints.isValid(day);
            cell.setText(String.valueOf(dayOfMonth));
            cell.setEnabled(valid);
            cell.setSelected(selector.selectedItem != null && selector.selectedItem == day);
            cell.setTypeface(null, cell.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
            cell.setOnClickListener(valid ? v -> {
                selector.selectedItem = day;
                showMonth();
                onChange.run();
            } : null);
        }
    }
}
