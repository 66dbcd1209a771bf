package store;

// Stands in for Firestore's Filter under the name MainActivity uses; the filter itself is jb.r_2.
public class QueryFilter extends jb.r_2 {
    public QueryFilter(jb.l_2 field, lb.l_2 operator, Object value) {
        super(field, operator, value);
    }
}
