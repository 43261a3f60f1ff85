// Stand-in for Tink's KeySerializer registration entry (library internal merged into app code).
package unnamed;

public final class KeySerializerEntry {
    public final Class keyClass;
    public final Object serializer;
    /** Which serialization of KeySerializerRegistry handles the key. */
    public byte kind;

    public KeySerializerEntry(Class keyClass, Object serializer) {
        this.keyClass = keyClass;
        this.serializer = serializer;
    }
}
