// Stand-in for protobuf-lite's GeneratedMessageLite (library internal merged into app code).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    public static final Map<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, LiteMessage instance) {
        defaultInstances.put(type, instance);
    }

    // Message parsing needs the protobuf runtime, which the app does not ship.
    public static Object parseMessage(LiteMessage defaultInstance, Object data, ExtensionLookup extensions) {
        throw new UnsupportedOperationException("Protobuf parsing is not available");
    }

    public abstract Object dynamicMethod(int method);

    // Used by SharedUtils.kt; writing messages needs the protobuf runtime too.
    public ByteSource toByteString() {
        throw new UnsupportedOperationException("Protobuf serialization is not available");
    }

    // 5 is NEW_BUILDER in the 1-based method numbering that dynamicMethod takes.
    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public static Object createParser(Class type) {
        return new DefaultMessageParser();
    }
}
