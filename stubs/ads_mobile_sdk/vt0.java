// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** File-backed object store: file and serializer. */
public final class vt0 {
    public File a;
    public Serializer c;

    public interface Serializer {
        void a(Object value, OutputStream out) throws IOException;
    }
}
