package app.db;

// Stands in for Firestore's Filter under the name ArticleFetchCallback uses; the filter itself is
// jb.r_2.
public class DbFieldFilter extends store.QueryFilter {
    public DbFieldFilter(jb.l_2 field, lb.l_2 operator, Object value) {
        super(field, operator, value);
    }
}
