// Stand-in for protobuf-lite's InvalidProtocolBufferException (library internal merged into app code).
package unnamed;

import java.io.IOException;

public final class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
