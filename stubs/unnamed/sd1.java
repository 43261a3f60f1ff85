// Stand-in for Tink KeyParser (obfuscated sd1; library internal merged into app code).
package unnamed;

public final class sd1 {
    public final Object typeUrl;
    public final x6 function;

    public sd1(String typeUrl, x6 function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
