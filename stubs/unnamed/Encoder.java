// Stand-in for firebase-encoders' ValueEncoder (library internal merged into app code).
package unnamed;

import java.io.IOException;

public interface Encoder {
    void encode(Object obj, ValueWriter context) throws IOException;
}
