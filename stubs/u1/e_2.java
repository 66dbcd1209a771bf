// Stands in for androidx.room.EntityInsertionAdapter (obfuscated name): F binds an entity to the
// shared insert statement and runs it.
package u1;

import sqlite.SqlStatement;

public abstract class e_2 extends j.d_2 {
    protected e_2(x_2 database) {
        super(database);
    }

    protected abstract void bind(SqlStatement statement, Object entity);

    public void F(Object entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
