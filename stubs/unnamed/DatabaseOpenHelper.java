// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (library internal merged into app code).
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelper implements SupportDatabase {
    public final Context context;
    public final String name;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String name, DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public DatabaseConnection getConnection() {
        return null;
    }

    @Override
    public String getDatabaseName() {
        return this.name;
    }

    @Override
    public void close() {
    }
}
