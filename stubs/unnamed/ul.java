// Stand-in for Tink ProtoKeySerialization (type URL a, value b, output prefix d, id e) (obfuscated ul; library internal merged into app code).
package unnamed;

public final class ul {
    public final Object a;
    public final Object b;
    public final Object d;
    public final Object e;

    public ul(Object a, Object b, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }

    public static ul h(String typeUrl, ts value, j6 keyMaterialType, j6 outputPrefixType, Integer idRequirement) {
        return new ul(typeUrl, value, outputPrefixType, idRequirement);
    }
}
