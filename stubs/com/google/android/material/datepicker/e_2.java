package com.google.android.material.datepicker;

import java.util.List;

// Stands in for Material's CompositeDateValidator: a day is valid when any (c) or all (d) of its
// validators accept it.
public final class e_2 implements b_2 {
    public static final d_2 c = (validators, date) -> {
        for (b_2 validator : validators) {
            if (validator != null && validator.isValid(date)) {
                return true;
            }
        }
        return false;
    };
    public static final d_2 d = (validators, date) -> {
        for (b_2 validator : validators) {
            if (validator != null && !validator.isValid(date)) {
                return false;
            }
        }
        return true;
    };

    private final List<b_2> validators;
    private final d_2 operator;

    public e_2(List<b_2> validators, d_2 operator) {
        this.validators = validators;
        this.operator = operator;
    }

    @Override
    public boolean isValid(long date) {
        return operator.isValid(validators, date);
    }
}
