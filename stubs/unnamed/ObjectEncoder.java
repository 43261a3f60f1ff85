// Stand-in for firebase-encoders' ObjectEncoder (library internal merged into app code).
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, FieldWriter context) throws IOException;
}
