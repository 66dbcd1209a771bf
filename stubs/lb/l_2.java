package lb;

// Stands in for Firestore's FieldFilter.Operator; operators.FilterOperator and
// app.dbcore.FilterOperator are the same class under the names the code uses.
public class l_2 {
    public static final l_2 EQUAL = new l_2("==");
    public static final l_2 IN = new l_2("in");
    private final String text;

    protected l_2(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
