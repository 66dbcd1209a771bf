package store;

// Stands in for Firestore's FieldValue under the name AppItemBinding uses; the values are
// com.google.firebase.firestore.FieldValue's.
public class FieldValues extends com.google.firebase.firestore.FieldValue {
    protected FieldValues(String kind, Object operand) {
        super(kind, operand);
    }
}
