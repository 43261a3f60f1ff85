// Stand-in for firebase-encoders' ObjectEncoderContext (library internal merged into app code).
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter add(LogFieldName field, long value) throws IOException;

    FieldWriter add(LogFieldName field, Object value) throws IOException;
}
