// Stand-in for the Google Mobile Ads SDK's file helper (library internal merged into app code).
package unnamed;

import java.io.File;

public final class FileUtils {
    /** Creates the parent directory of the file when missing. */
    public static void ensureDir(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
