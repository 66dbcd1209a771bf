package jb;

// Stands in for Firestore's Filter (field, operator, value); store.QueryFilter and
// app.db.DbFieldFilter are the same class under the names the code uses.
public class r_2 {
    public final l_2 field;
    public final lb.l_2 operator;
    public final Object value;

    public r_2(l_2 field, lb.l_2 operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }
}
