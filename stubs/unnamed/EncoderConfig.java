// Stand-in for firebase-encoders' JsonDataEncoderBuilder configuration (library internal merged into app code).
package unnamed;

import java.util.HashMap;

public final class EncoderConfig {
    public HashMap objectEncoders = new HashMap();
    public HashMap valueEncoders = new HashMap();
    public FallbackEncoder fallbackEncoder;
    public boolean ignoreNullValues;
}
