/*
 * Static registration data for remote AEAD keys: a creator that turns a RemoteAeadKey into an
 * AeadPrimitive, a key manager entry under the KMS AEAD type URL, and a handler instance.
 */
package unnamed;

public abstract class KmsAeadKeyRegistry {
    public static final PrimitiveCreator keyCreator = new PrimitiveCreator(RemoteAeadKey.class,
            AeadPrimitive.class,
            new IndexedFunction((byte) 28));

    // Runs between the two field initializers above and below.
    static {
        CryptoInit.initialize();
    }

    /**
     * Created only after CryptoInit.initialize has finished, since Java runs static initializers
     * in source order.
     */
    public static final KeyManagerEntry kmsAeadKeyTemplate =
            new KeyManagerEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey",
                    AeadPrimitive.class,
                    KeyMaterialKind.REMOTE);

    public static final RemoteAeadHandler keyManagerRegistry = new RemoteAeadHandler();
}
