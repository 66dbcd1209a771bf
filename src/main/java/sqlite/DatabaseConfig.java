/*
 * Immutable settings for opening a database: the context, the name, a callback, and flags for the
 * no-backup directory and for allowing data loss on recovery.
 */
package sqlite;

import android.content.Context;

import callbacks.DatabaseCallback;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean allowDataLossOnRecovery;
    public final boolean useNoBackupDirectory;

    public DatabaseConfig(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super();
        // Only context is checked for null; name and callback may be null.
        checks.Preconditions.checkNotNull(context, "context");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
