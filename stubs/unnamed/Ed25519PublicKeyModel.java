// Stand-in for Tink's Ed25519PublicKey (library internal merged into app code).
package unnamed;

public final class Ed25519PublicKeyModel {
    public ByteSequence keyBytes;
}
