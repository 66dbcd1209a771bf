package operators;

// Stands in for Firestore's FieldFilter.Operator under the name MainActivity uses; the operators are
// lb.l_2's.
public class FilterOperator extends lb.l_2 {
    protected FilterOperator(String text) {
        super(text);
    }
}
