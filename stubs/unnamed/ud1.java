// Stand-in for Tink KeySerializer (obfuscated ud1; library internal merged into app code).
package unnamed;

public final class ud1 {
    public final Object type;
    public final x6 function;

    public ud1(Class type, x6 function) {
        this.type = type;
        this.function = function;
    }
}
