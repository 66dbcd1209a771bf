package sqlite;

import persistence.KindEnum;

/**
 * A query supplies its SQL text and binds its own arguments to the target.
 */
public interface SqlQuery {

    void bindTo(KindEnum target);

    String getSql();
}
