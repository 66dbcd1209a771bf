package com.google.android.material.datepicker;

// Stands in for Material's CalendarConstraints: the months the picker spans (start to end), the
// month it opens at and the validator of single days.
public class CalendarConstraints {
    final x_2 start;
    final x_2 end;
    final b_2 validator;
    final x_2 openAt;
    final int firstDayOfWeek;

    CalendarConstraints(x_2 start, x_2 end, b_2 validator, x_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    /** Whether the day (UTC milliseconds of its midnight) lies in the months and passes the validator. */
    boolean isValid(long day) {
        return day >= start.firstDay() && day <= end.lastDay() && (validator == null || validator.isValid(day));
    }

    // Stands in for Material's CalendarConstraints.Builder.
    public static final class Builder extends a_2 {
        public Builder setStart(long month) {
            start = month;
            return this;
        }

        public Builder setEnd(long month) {
            end = month;
            return this;
        }

        public Builder setValidator(b_2 validator) {
            e = validator;
            return this;
        }

        public CalendarConstraints build() {
            return a();
        }
    }
}
