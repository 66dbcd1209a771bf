package com.google.android.material.datepicker;

import java.util.List;

// Stands in for Material's CompositeDateValidator: a day is valid when any (ANY_OPERATOR) or all
// (ALL_OPERATOR) of its validators accept it.
public final class CompositeDateValidator implements CalendarConstraints.DateValidator {
    public static final Operator ANY_OPERATOR = (validators, date) -> {
        for (CalendarConstraints.DateValidator validator : validators) {
            if (validator != null && validator.isValid(date)) {
                return true;
            }
        }
        return false;
    };
    public static final Operator ALL_OPERATOR = (validators, date) -> {
        for (CalendarConstraints.DateValidator validator : validators) {
            if (validator != null && !validator.isValid(date)) {
                return false;
            }
        }
        return true;
    };

    private final List<CalendarConstraints.DateValidator> validators;
    private final Operator operator;

    public CompositeDateValidator(List<CalendarConstraints.DateValidator> validators, Operator operator) {
        this.validators = validators;
        this.operator = operator;
    }

    @Override
    public boolean isValid(long date) {
        return operator.isValid(validators, date);
    }

    // Stands in for Material's CompositeDateValidator.Operator: how the validators' answers combine.
    public interface Operator {
        boolean isValid(List<CalendarConstraints.DateValidator> validators, long date);
    }
}
