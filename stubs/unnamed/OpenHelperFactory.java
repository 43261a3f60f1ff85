// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (library internal merged into app code).
package unnamed;

public interface OpenHelperFactory {
    SupportDatabase create(DatabaseConfig config);
}
