// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (library internal merged into app code).
package unnamed;

public final class DatabaseConfig {
    public String name;
    public DatabaseCallback callback;
}
