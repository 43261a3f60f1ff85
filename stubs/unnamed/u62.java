// Stand-in for Tink ParametersSerializer (obfuscated u62; library internal merged into app code).
package unnamed;

public final class u62 {
    public final Object type;
    public final x6 function;

    public u62(Class type, x6 function) {
        this.type = type;
        this.function = function;
    }
}
