/*
 * Supplies SQL text and binds its arguments onto a given statement.
 */
package sqlite;

public interface SqlQuery {

    void bindTo(BindableStatement target);

    String getSql();
}
