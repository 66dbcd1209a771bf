package jb;

import com.google.firebase.firestore.FieldValue;

// Stands in for Firestore's FieldValue under its obfuscated name; b is increment.
public class q_2 extends FieldValue {
    protected q_2(String kind, Object operand) {
        super(kind, operand);
    }

    public static FieldValue b(long n) {
        return increment(n);
    }
}
