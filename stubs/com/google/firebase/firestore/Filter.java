package com.google.firebase.firestore;

import com.google.firebase.firestore.core.FieldFilter;

// Stands in for Firestore's Filter (field, operator, value).
public class Filter {
    public final FieldPath field;
    public final FieldFilter.Operator operator;
    public final Object value;

    public Filter(FieldPath field, FieldFilter.Operator operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }
}
