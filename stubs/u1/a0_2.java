// Stands in for androidx.room.RoomSQLiteQuery (obfuscated name): a query with bind arguments;
// n(argCount, sql) acquires one, x binds a string, p releases it.
package u1;

import sqlite.BindableStatement;
import sqlite.SqlQuery;

public final class a0_2 implements SqlQuery {
    final String sql;
    final String[] strings;

    a0_2(int argCount, String sql) {
        this.sql = sql;
        this.strings = new String[argCount + 1];
    }

    public static a0_2 n(int argCount, String sql) {
        return new a0_2(argCount, sql);
    }

    public void x(int index, String value) {
        strings[index] = value;
    }

    /**
     * Room returns released queries to a pool, where this only clears the arguments.
     */
    public void p() {
        java.util.Arrays.fill(strings, null);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(BindableStatement target) {
        for (int i = 1; i < strings.length; i++) {
            if (strings[i] == null) {
                target.bindNull(i);
            } else {
                target.bindString(i, strings[i]);
            }
        }
    }
}
