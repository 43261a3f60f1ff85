// Stand-in for guava's Closer.Suppressor (library internal merged into app code).
package unnamed;

import java.io.Closeable;

public interface CloseSuppressor {
    void logSuppressedException(Closeable closeable, Throwable messageThrowable, Throwable thrown);
}
