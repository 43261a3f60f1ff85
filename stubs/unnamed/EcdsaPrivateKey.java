// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class EcdsaPrivateKey {
    public final EcdsaPublicKey publicKey;
    public final MultiHolder privateValue;

    public EcdsaPrivateKey(EcdsaPublicKey publicKey, MultiHolder privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }
}
