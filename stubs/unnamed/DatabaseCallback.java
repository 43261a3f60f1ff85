// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (library internal merged into app code).
package unnamed;

public interface DatabaseCallback {
}
