// Stands in for the WorkManager DAOs' Room insertion adapters (merged; kind 1, the only one made, is
// the Preference DAO's): inserts or replaces a Preference row.
package systemid;

import sqlite.SqlStatement;
import u1.e_2;
import u1.x_2;

public final class EntityInsertAdapter extends e_2 {
    public EntityInsertAdapter(Object dao, x_2 database, int kind) {
        super(database);
    }

    @Override
    public String p() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SqlStatement statement, Object entity) {
        Preference preference = (Preference) entity;
        statement.bindString(1, preference.key);
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value);
        }
    }
}
