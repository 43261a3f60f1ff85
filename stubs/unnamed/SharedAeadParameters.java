// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class SharedAeadParameters extends CipherParameters {
    // Members used by SharedUtils.kt's XAesGcm serialization (H2): a = variant, b = salt/IV size.
    public ConsumeParams a;
    public int b;

    public static SharedAeadParameters b(int ivSize, ConsumeParams variant) {
        SharedAeadParameters parameters = new SharedAeadParameters();
        parameters.a = variant;
        parameters.b = ivSize;
        return parameters;
    }
}
