// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class EcdsaPublicKey {
    public java.security.spec.ECPoint publicPoint;
    public Parameters parameters;

    public static final class Parameters {
        public CurveParameters curve;
    }
}
