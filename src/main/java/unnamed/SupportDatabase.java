/*
 * Closeable database with a write-ahead logging toggle, a connection and a name.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    DatabaseConnection getConnection();

    String getDatabaseName();
}
