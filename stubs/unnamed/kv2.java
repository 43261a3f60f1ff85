// Stand-in for Compose Material3 LocalShapes (a) and top-corner shape (obfuscated kv2; library internal merged into app code).
package unnamed;

public final class kv2 {
    public static final Object a = new Object();

    public static su2 a(su2 shape) {
        return shape;
    }
}
