// Stand-in for datatransport's PriorityMapping (library internal merged into app code).
package unnamed;

public final class PriorityCodec {
    public static Object fromValue(int value) {
        return value;
    }
}
