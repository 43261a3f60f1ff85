// Stand-in for Tink ProtoParametersSerialization (type URL c, value b, output prefix d) (obfuscated h31; library internal merged into app code).
package unnamed;

public final class h31 {
    public final Object b;
    public final Object c;
    public final Object d;

    public h31(Object b, Object c, Object d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static h31 d(String typeUrl, j6 outputPrefixType, Object value) {
        return new h31(value, typeUrl, outputPrefixType);
    }
}
