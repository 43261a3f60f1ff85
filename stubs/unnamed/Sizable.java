// Stand-in for the ads SDK APK verifier's DataSource (size and digest of a byte range) (library internal merged into app code).
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface Sizable {
    long size();

    void digestRange(MessageDigest[] digests, long offset, int size) throws IOException;
}
