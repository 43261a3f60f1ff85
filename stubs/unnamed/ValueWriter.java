// Stand-in for firebase-encoders' ValueEncoderContext (library internal merged into app code).
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter value(String value) throws IOException;

    ValueWriter value(boolean value) throws IOException;
}
