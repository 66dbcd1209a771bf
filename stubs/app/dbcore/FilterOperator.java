package app.dbcore;

// Stands in for Firestore's FieldFilter.Operator under the name ArticleFetchCallback uses; the
// operators are lb.l_2's.
public class FilterOperator extends operators.FilterOperator {
    protected FilterOperator(String text) {
        super(text);
    }
}
