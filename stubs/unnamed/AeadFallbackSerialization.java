// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class AeadFallbackSerialization {
    public static Dispatcher2 serializeKey(AeadFallbackKey key) {
        return null;
    }

    public static CipherKey parseKey(Dispatcher2 serialization) {
        return null;
    }

    public static IconRowBinding serializeParameters(AeadFallbackParameters parameters) {
        return null;
    }

    public static CipherParameters parseParameters(IconRowBinding serialization) {
        return null;
    }
}
