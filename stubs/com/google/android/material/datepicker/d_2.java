package com.google.android.material.datepicker;

import java.util.List;

// Stands in for Material's CompositeDateValidator operator: how the validators' answers combine.
public interface d_2 {
    boolean isValid(List<b_2> validators, long date);
}
