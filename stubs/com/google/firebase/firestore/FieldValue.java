package com.google.firebase.firestore;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

// Stands in for Firestore's FieldValue: a write that is worked out against the stored value of the
// field (increment, arrayUnion, server timestamp).
public class FieldValue {
    public final String kind;
    public final Object operand;

    protected FieldValue(String kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    public static FieldValue increment(long n) {
        return new FieldValue("increment", n);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue("arrayUnion", Arrays.asList(elements));
    }

    // The new value of a field that held old (null when absent).
    public Object apply(Object old) {
        switch (kind) {
            case "increment":
                if (old instanceof Long || old instanceof Integer) {
                    return ((Number) old).longValue() + ((Number) operand).longValue();
                }
                return old instanceof Number ? ((Number) old).doubleValue() + ((Number) operand).doubleValue() : operand;
            case "arrayUnion":
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object e : (List<?>) CustomClassMapper.convertToPlainJavaTypes(operand)) {
                    if (!list.contains(e)) {
                        list.add(e);
                    }
                }
                return list;
            default:
                // Any other kind takes the local clock here, where Firestore sets the server's
                // time.
                return new Date();
        }
    }
}
