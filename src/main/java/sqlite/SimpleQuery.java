/*
 * An SqlQuery for plain SQL text with no arguments: getSql returns the text and bindTo binds
 * nothing. The text must not be null.
 */
package sqlite;

public final class SimpleQuery implements SqlQuery {
    public final String query;
    public SimpleQuery(String query) {
        checks.Preconditions.checkNotNull(query, "query");
        this.query = query;
    }

    @Override
    public String getSql() {
        return this.query;
    }

    @Override
    public void bindTo(BindableStatement target) {
    }
}
