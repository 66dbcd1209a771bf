/*
 * A bindable statement run either as an insert, returning a long, or as an update or delete,
 * returning an int.
 */
package sqlite;

public interface SqlStatement extends BindableStatement {

    public abstract long executeInsert();

    public abstract int executeUpdateDelete();
}
