/*
 * Sets up the AES-CMAC key type when the class loads. It binds CmacKey to two primitive classes,
 * runs the registration step, then builds the entry for the symmetric key type.
 */
package unnamed;

public abstract class TinkAesCmacRegistry {
    public static final CmacSerializer registryInstance = new CmacSerializer();
    public static final PrimitiveBinding keyManagerV1;
    public static final PrimitiveBinding keyManagerV2;
    public static final KeyTypeEntry aesCmacKeyType;

    static {
        keyManagerV1 = new PrimitiveBinding(CmacKey.class, MacPrimitive.class, new KeyFunction((byte) 22));
        keyManagerV2 = new PrimitiveBinding(CmacKey.class, CmacPrimitive.class, new KeyFunction((byte) 23));
        // Static initializers run in order, so this call comes after both bindings exist and
        // before the key-type entry is built.
        CmacRegistration.ensureRegistered();
        aesCmacKeyType = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesCmacKey", CmacPrimitive.class, KeyMaterialKind.SYMMETRIC);
    }
}
