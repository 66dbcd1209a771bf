package com.google.android.material.datepicker;

// Stands in for Material's CalendarConstraints: the months the picker spans (start to end), the
// month it opens at and the validator of single days.
public class CalendarConstraints {
    final Month start;
    final Month end;
    final DateValidator validator;
    final Month openAt;
    final int firstDayOfWeek;

    public CalendarConstraints(Month start, Month end, DateValidator validator, Month openAt, int firstDayOfWeek) {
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

    // Stands in for Material's CalendarConstraints.DateValidator: says whether a day (UTC
    // milliseconds of its midnight) may be picked.
    public interface DateValidator {
        boolean isValid(long date);
    }

    // Stands in for Material's CalendarConstraints.Builder: months from January 1900 to December
    // 2100 unless set, every day valid unless a validator is set; the calendar opens at today's
    // month if within them, else at the start.
    public static final class Builder {
        long start = Month.create(1900, 0).firstDay();
        long end = Month.create(2100, 11).firstDay();
        public DateValidator validator = DateValidatorPointForward.from(Long.MIN_VALUE);

        public Builder setStart(long month) {
            start = month;
            return this;
        }

        public Builder setEnd(long month) {
            end = month;
            return this;
        }

        public Builder setValidator(DateValidator validator) {
            this.validator = validator;
            return this;
        }

        public CalendarConstraints build() {
            long today = MaterialDatePicker.todayInUtcMilliseconds();
            Month first = Month.of(start);
            Month last = Month.of(end);
            Month openAt = today >= first.firstDay() && today <= last.lastDay() ? Month.of(today) : first;
            // Months out of order pass here; Material throws IllegalArgumentException when start
            // follows the open month or that follows end.
            return new CalendarConstraints(first, last, validator, openAt, 0);
        }
    }
}
