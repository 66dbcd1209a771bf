// Stands in for Room's DBUtil under its obfuscated name: E runs a query on the database's writable
// connection and returns its cursor.
package d7;

import android.database.Cursor;

import sqlite.SqlQuery;

public final class a_2 {
    public static Cursor E(u1.x_2 db, SqlQuery query) {
        return db.getOpenHelper().getWritableDatabase().query(query);
    }
}
