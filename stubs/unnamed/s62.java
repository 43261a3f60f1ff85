// Stand-in for Tink ParametersParser (obfuscated s62; library internal merged into app code).
package unnamed;

public final class s62 {
    public final Object typeUrl;
    public final x6 function;

    public s62(String typeUrl, x6 function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
