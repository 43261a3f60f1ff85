// Stand-in for androidx.sqlite's SQLiteConnection (library internal merged into app code).
package unnamed;

public interface DatabaseConnection {
}
