package firestore;

import com.google.firebase.firestore.FieldValue;

import java.util.List;

// Stands in for Firestore's FieldValue.arrayUnion value: adds the elements that the stored array
// does not hold yet.
public class ArrayUnionValue extends FieldValue {
    public ArrayUnionValue(List<?> elements) {
        super("arrayUnion", elements);
    }
}
