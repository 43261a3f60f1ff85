// Stand-in for guava's Closeables logger (library internal merged into app code).
package unnamed;

import java.util.logging.Logger;

public final class SuppressorLog {
    public static final Logger logger = Logger.getLogger("com.google.common.io.Closer");
}
