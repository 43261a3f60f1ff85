// Stand-in for a Tink internal (library code merged into app files by the release build).
package unnamed;

public final class SharedAeadParameters extends CipherParameters {
    public ConsumeParams a;
    public int b;

    public static SharedAeadParameters b(int ivSize, ConsumeParams variant) {
        SharedAeadParameters parameters = new SharedAeadParameters();
        parameters.b = ivSize;
        parameters.a = variant;
        return parameters;
    }
}
