// Stands in for androidx.work.impl.WorkDatabase: WorkManager's SQLite database with the tables its
// queries use (SystemIdInfo, WorkTag, Preference); no name keeps it in memory.
package androidx.work.impl;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import callbacks.DatabaseCallback;
import sqlite.DatabaseConfig;
import sqlite.SqliteConnection;
import u1.x_2;

public class WorkDatabase extends x_2 {
    WorkDatabase(DatabaseConfig config) {
        super(new FrameworkSQLiteOpenHelper(config));
    }

    public static WorkDatabase create(Context context, String name) {
        return new WorkDatabase(new DatabaseConfig(context, name, new DatabaseCallback(1) {
            // Creates only three tables and migrates nothing on upgrade, unlike WorkManager's
            // database, which also keeps WorkSpec and Dependency tables and has migrations.
            @Override
            public void onCreate(SqliteConnection db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            }

            @Override
            public void onUpgrade(SqliteConnection db, int oldVersion, int newVersion) {
            }
        }, false, false));
    }
}
