// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement: a compiled framework
// SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import sqlite.SqlStatement;

public final class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SqlStatement {
    final SQLiteStatement statement;

    FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
